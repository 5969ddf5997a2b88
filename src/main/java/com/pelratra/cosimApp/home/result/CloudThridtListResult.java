/*
 * Gson response model whose "results" object maps to a single CloudThirdItem held in data, next to
 * the common Result fields.
 */
package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.home.entity.CloudThirdItem;
import com.google.gson.annotations.SerializedName;

public class CloudThridtListResult extends Result {

    @SerializedName("results")
    private CloudThirdItem data;

    public CloudThirdItem getData() {
        return data;
    }

    public void setData(CloudThirdItem data) {
        this.data = data;
    }
}
