/*
 * Gson response type whose "data" key holds one DevicesList object; whatever that object wraps is
 * defined by DevicesList, not here.
 */
package com.pelratra.cosimApp.add.result;

import com.pelratra.cosimApp.add.entity.DevicesList;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class DevicesListResult extends Result {

    @SerializedName("data")
    DevicesList devicesList;

    public DevicesList getDevicesList() {
        return devicesList;
    }

    public void setDevicesList(DevicesList devicesList) {
        this.devicesList = devicesList;
    }
}
