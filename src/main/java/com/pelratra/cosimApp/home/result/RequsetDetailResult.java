/*
 * Gson response model that binds the "results" object to one RequestDetail, reached through
 * getData, next to the common Result fields.
 */
package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.home.entity.RequestDetail;
import com.google.gson.annotations.SerializedName;

public class RequsetDetailResult extends Result{


    @SerializedName("results")
    private RequestDetail data;

    public RequestDetail getData() {
        return data;
    }

    public void setData(RequestDetail data) {
        this.data = data;
    }
}
