/*
 * Gson response type mapping the "data" array to a list of DevYXL2; DevYXLResult reads the same
 * key as a single DevYXL object instead.
 */
package com.pelratra.cosimApp.add.result;

import com.pelratra.cosimApp.add.entity.DevYXL2;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DevYXL2Result extends Result {
    @SerializedName("data")
    private List<DevYXL2> devYXL;

    public List<DevYXL2> getDevYXL() {
        return devYXL;
    }

    public void setDevYXL(List<DevYXL2> devYXL) {
        this.devYXL = devYXL;
    }
}
