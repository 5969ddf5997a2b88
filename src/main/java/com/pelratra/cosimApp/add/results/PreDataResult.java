/*
 * Gson response model that extends Result and binds the JSON "results" value to one
 * DeviceWatchList object.
 */
package com.pelratra.cosimApp.add.results;

import com.pelratra.cosimApp.add.entity.DeviceWatchList;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class PreDataResult extends Result {
    /**
     * One object here, unlike DeviceWatchListResult, which reads a list of DataWatchBean from
     * "data".
     */
    @SerializedName("results")
    DeviceWatchList deviceWatchList;

    public DeviceWatchList getDeviceWatchList() {
        return deviceWatchList;
    }

    public void setDeviceWatchList(DeviceWatchList deviceWatchList) {
        this.deviceWatchList = deviceWatchList;
    }
}
