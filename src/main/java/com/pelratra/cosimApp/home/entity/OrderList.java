/*
 * Gson binds the JSON key appOrdOrderList to orderDetailses; the accessors pass that list through
 * as is, null if the key is absent.
 */
package com.pelratra.cosimApp.home.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 应用详情的订单列表
 */

public class OrderList {
    @SerializedName("appOrdOrderList")
    private List<OrderDetails> orderDetailses;

    public void setOrderDetailses(List<OrderDetails> orderDetailses) {
        this.orderDetailses = orderDetailses;
    }

    public List<OrderDetails> getOrderDetailses() {

        return orderDetailses;
    }
}
