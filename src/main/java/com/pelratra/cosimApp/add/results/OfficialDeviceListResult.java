/*
 * Gson response model that maps the JSON "data" array to a list of EquInfoBean, using the same key
 * and element type as DeviceListResult.
 */
package com.pelratra.cosimApp.add.results;

import com.pelratra.cosimApp.add.entity.EquInfoBean;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfficialDeviceListResult extends Result {
    /**
     * Null when "data" is absent.
     */
    @SerializedName("data")
    List<EquInfoBean> deviceList;

    public List<EquInfoBean> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<EquInfoBean> deviceList) {
        this.deviceList = deviceList;
    }
}
