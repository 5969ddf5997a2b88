/*
 * Gson response model that extends Result and maps the JSON "data" array to a list of DeviceDate.
 */
package com.pelratra.cosimApp.add.results;

import com.pelratra.cosimApp.add.entity.DeviceDate;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceDataListResult extends Result {
    /**
     * Package-private, and null when "data" is absent.
     */
    @SerializedName("data")
     List<DeviceDate> dateList;

    public List<DeviceDate> getDateList() {
        return dateList;
    }

    public void setDateList(List<DeviceDate> dateList) {
        this.dateList = dateList;
    }
}
