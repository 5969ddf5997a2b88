/*
 * Splits one JSON object into two DeviceEntity lists through SerializedName: devList fills devList
 * and group fills groupList, and a missing key leaves its list null.
 */
package com.pelratra.cosimApp.add.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DevicesList {

    @SerializedName(value = "devList")
    List<DeviceEntity> devList;

    @SerializedName(value = "group")
    List<DeviceEntity> groupList;

    public List<DeviceEntity> getDevList() {
        return devList;
    }

    public void setDevList(List<DeviceEntity> devList) {
        this.devList = devList;
    }

    public List<DeviceEntity> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<DeviceEntity> groupList) {
        this.groupList = groupList;
    }
}
