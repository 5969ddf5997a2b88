/*
 * Maps the JSON data key to a list of DataWatchBean through Gson's SerializedName, leaving the
 * list null when the key is missing.
 */
package com.pelratra.cosimApp.add.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceWatchList {

    @SerializedName(value = "data")
    List<DataWatchBean> dataWatchBeanList;

    public List<DataWatchBean> getDataWatchBeanList() {
        return dataWatchBeanList;
    }

    public void setDataWatchBeanList(List<DataWatchBean> dataWatchBeanList) {
        this.dataWatchBeanList = dataWatchBeanList;
    }
}
