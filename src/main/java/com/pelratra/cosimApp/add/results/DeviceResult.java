/*
 * Gson response model that maps the JSON "data" object to one Equ, exposed as getData and setData.
 */
package com.pelratra.cosimApp.add.results;

import com.pelratra.cosimApp.add.entity.Equ;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class DeviceResult extends Result {
    @SerializedName("data")
    Equ data;

    public Equ getData() {
        return data;
    }

    public void setData(Equ data) {
        this.data = data;
    }
}
