/*
 * Gson response model that binds the "results" object to a single AppDetail, next to the common
 * Result fields.
 */
package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.home.entity.AppDetail;
import com.google.gson.annotations.SerializedName;

/**
 * 软硬件详情
 */
public class AppDetailResult extends Result{

    @SerializedName("results")
    AppDetail detail;

    public AppDetail getDetail() {
        return detail;
    }

    public void setDetail(AppDetail detail) {
        this.detail = detail;
    }



}
