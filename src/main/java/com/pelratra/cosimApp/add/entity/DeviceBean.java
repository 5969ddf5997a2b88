/*
 * Wraps the JSON list key into a list of EquInfoBean through Gson's SerializedName; the list stays
 * null when the key is absent.
 */
package com.pelratra.cosimApp.add.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceBean {

    //设备信息列表
    @SerializedName(value = "list")
    List<EquInfoBean> devicesList;

    public List<EquInfoBean> getDevicesList() {
        return devicesList;
    }

    public void setDevicesList(List<EquInfoBean> devicesList) {
        this.devicesList = devicesList;
    }
}
