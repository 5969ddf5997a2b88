/*
 * Gson response model that maps the JSON "data" value to a single DeviceBean on top of the Result
 * fields.
 */
package com.pelratra.cosimApp.add.results;

import com.pelratra.cosimApp.add.entity.DeviceBean;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class DeviceList2Result extends Result {
    /**
     * Here "data" must be one object; DeviceListResult reads the same key as an array.
     */
    @SerializedName("data")
    DeviceBean deviceBean;

    public DeviceBean getDeviceBean() {
        return deviceBean;
    }

    public void setDeviceBean(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }
}
