/*
 * Gson response type reading a list of DevYXL2 from "data"; it has the same shape as DevYXL2Result
 * and differs only in class and accessor names.
 */
package com.pelratra.cosimApp.add.result;

import com.pelratra.cosimApp.add.entity.DevYXL2;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DevHistory2Result extends Result {

    @SerializedName("data")
    private List<DevYXL2> devHisList;

    public List<DevYXL2> getDevHisList() {
        return devHisList;
    }

    public void setDevHisList(List<DevYXL2> devHisList) {
        this.devHisList = devHisList;
    }
}
