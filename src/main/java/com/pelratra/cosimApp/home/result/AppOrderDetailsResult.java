/*
 * Gson response model that binds the "results" object, not an array, to one AppOrderInfoList, next
 * to the inherited Result fields.
 */
package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.home.entity.AppOrderInfoList;
import com.google.gson.annotations.SerializedName;

/**
 * 订单详情
 */
public class AppOrderDetailsResult extends Result{

    @SerializedName("results")
    AppOrderInfoList orderInfoList;

    public AppOrderInfoList getOrderInfoList() {
        return orderInfoList;
    }

    public void setOrderInfoList(AppOrderInfoList orderInfoList) {
        this.orderInfoList = orderInfoList;
    }
}
