package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the create-order call: the new order in "results".
 */
public class MakeOrderResult extends Result {
    @SerializedName("results")
    private Orders orders;

    public Orders getOrders() {
        return orders;
    }

    /**
     * The created order; orderId is the id the order screens load.
     */
    public static class Orders {
        private long orderId;

        public long getOrderId() {
            return orderId;
        }
    }
}
