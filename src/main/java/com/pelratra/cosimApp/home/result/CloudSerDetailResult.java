/*
 * Gson response model that binds the "results" object to one CloudSerDetail, reached through
 * getData, next to the common Result fields.
 */
package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.home.entity.CloudSerDetail;
import com.google.gson.annotations.SerializedName;

public class CloudSerDetailResult extends Result {
    @SerializedName("results")
    private CloudSerDetail data;

    public CloudSerDetail getData() {
        return data;
    }

    public void setData(CloudSerDetail data) {
        this.data = data;
    }
}
