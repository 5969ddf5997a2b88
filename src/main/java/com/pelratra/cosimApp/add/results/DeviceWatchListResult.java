/*
 * Gson response model that extends Result and maps the JSON "data" array to a list of
 * DataWatchBean.
 */
package com.pelratra.cosimApp.add.results;

import com.pelratra.cosimApp.add.entity.DataWatchBean;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceWatchListResult extends Result {
    /**
     * Must be an array in the JSON, and stays null when "data" is absent.
     */
    @SerializedName("data")
    List<DataWatchBean> dataWatchBeanList;

    public List<DataWatchBean> getDataWatchBeanList() {
        return dataWatchBeanList;
    }

    public void setDataWatchBeanList(List<DataWatchBean> dataWatchBeanList) {
        this.dataWatchBeanList = dataWatchBeanList;
    }
}
