/*
 * Extends Result for the common status head; the orders lie under "results" and then
 * "result_array", and are read through getBuyOrder().getBuyList().
 */
package com.pelratra.cosimApp.casicIndustrialMall.result;

import com.pelratra.cosimApp.casicCloudManufacture.entity.Buy;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 我的采购/销售订单列表
 */
public class BuyOrderResult extends Result {
    @SerializedName("results")
    private BuyOrder buyOrder;

    public BuyOrder getBuyOrder() {
        return buyOrder;
    }

    /**
     * The object inside "results"; its "result_array" holds the orders.
     */
    public static class BuyOrder {
        /**
         * Maps result_array to buyList; the list stays null when that key is missing.
         */
        @SerializedName("result_array")
        private List<Buy> buyList;

        public List<Buy> getBuyList() {
            return buyList;
        }
    }
}
