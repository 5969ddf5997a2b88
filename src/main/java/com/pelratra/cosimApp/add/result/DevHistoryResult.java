/*
 * Gson response type reading a list of DevYXL from the "data" key.
 */
package com.pelratra.cosimApp.add.result;

import com.pelratra.cosimApp.add.entity.DevYXL;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DevHistoryResult extends Result {
    @SerializedName("data")
    private List<DevYXL> devHisList;

    public List<DevYXL> getDevHisList() {
        return devHisList;
    }

    public void setDevHisList(List<DevYXL> devHisList) {
        this.devHisList = devHisList;
    }

    /**
     * Builds the text from the list's own toString, so it shows each DevYXL's text form, or "null"
     * when the list was never set.
     */
    @Override
    public String toString() {
        return "DevHistoryResult{" +
                "devHisList=" + devHisList +
                '}';
    }
}
