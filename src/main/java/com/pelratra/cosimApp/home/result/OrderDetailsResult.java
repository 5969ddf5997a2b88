/*
 * Gson response model binding the "results" object to OrderDetails. It has a getter but no setter,
 * so Gson's field reflection fills it.
 */
package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.home.entity.OrderDetails;
import com.google.gson.annotations.SerializedName;

public class OrderDetailsResult extends Result {

    @SerializedName("results")
    private OrderDetails orderDetails;

    public OrderDetails getOrderDetails() {
        return orderDetails;
    }
}
