/*
 * Gson response model whose "results" object maps to a single CloudSort held in data, next to the
 * inherited Result fields.
 */
package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.home.entity.CloudSort;
import com.google.gson.annotations.SerializedName;

public class CloudSortFristListResult extends Result {

    @SerializedName("results")
    private CloudSort data;

    public CloudSort getData() {
        return data;
    }

    public void setData(CloudSort data) {
        this.data = data;
    }
}
