/*
 * Gson response type taking one DevYXL object from "data".
 */
package com.pelratra.cosimApp.add.result;

import com.pelratra.cosimApp.add.entity.DevYXL;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class DevYXLResult extends Result {
    @SerializedName("data")
    private DevYXL devYXL;

    public DevYXL getDevYXL() {
        return devYXL;
    }

    public void setDevYXL(DevYXL devYXL) {
        this.devYXL = devYXL;
    }

    /**
     * Concatenates devYXL's own text form, or "null" when Gson found no "data" key.
     */
    @Override
    public String toString() {
        return "DevYXLResult{" +
                "devYXL=" + devYXL +
                '}';
    }
}
