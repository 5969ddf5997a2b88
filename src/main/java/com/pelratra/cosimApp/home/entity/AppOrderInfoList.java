/*
 * Wraps a single order: Gson fills detailses from the JSON key appOrdOrder, and the accessors read
 * or replace it.
 */
package com.pelratra.cosimApp.home.entity;

import com.google.gson.annotations.SerializedName;

public class AppOrderInfoList {
    @SerializedName("appOrdOrder")
    AppOrderDetails detailses;

    public AppOrderDetails getDetailses() {
        return detailses;
    }

    public void setDetailses(AppOrderDetails detailses) {
        this.detailses = detailses;
    }
}
