package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.home.entity.OrderList;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the company's app-order list: the orders in "results".
 */
public class OrderListResult extends Result {
    @SerializedName("results")
    private OrderList orderList;

    public OrderList getOrderList() {
        return orderList;
    }
}
