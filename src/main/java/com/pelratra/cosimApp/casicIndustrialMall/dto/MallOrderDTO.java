/*
 * Request body for one mall order's details, carrying only the order id.
 */
package com.pelratra.cosimApp.casicIndustrialMall.dto;

/**
 * 商城订单详情的参数实体类
 */
public class MallOrderDTO {
    private String id;//订单id

    /**
     * The id is sent as text, unlike OverOrderDTO's long id.
     */
    public void setId(String id) {
        this.id = id;
    }
}
