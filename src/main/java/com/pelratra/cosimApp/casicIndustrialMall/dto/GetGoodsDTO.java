/*
 * Carries the id of the order whose goods receipt is being confirmed.
 */
package com.pelratra.cosimApp.casicIndustrialMall.dto;

/**
 * 确认收货的参数实体类
 */
public class GetGoodsDTO {
    private String id;//订单id

    public void setId(String id) {
        this.id = id;
    }
}
