/*
 * Gson response holder reading the JSON "results" object into one RequestItem, exposed through
 * getData(). A missing key leaves it null.
 */
package com.pelratra.cosimApp.casicCloudManufacture.result;

import com.pelratra.cosimApp.casicCloudManufacture.entity.RequestItem;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class MineRequestListResult extends Result {

    @SerializedName("results")
    RequestItem data;

    public RequestItem getData() {
        return data;
    }

    public void setData(RequestItem data) {
        this.data = data;
    }
}
