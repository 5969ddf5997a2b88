/*
 * One material line of a purchase request, exposed through getters only.
 */
package com.pelratra.cosimApp.casicIndustrialMall.entity;

/**
 * 采购需求中的一条物料
 */
public class BuyProItem {
    private long product_id;
    private String name;
    private String material_code;
    /**
     * The quantity is an int, while the material code is a string.
     */
    private int amount;
    private String material_remark;

    public long getProduct_id() {
        return product_id;
    }

    public String getName() {
        return name;
    }

    public String getMaterial_code() {
        return material_code;
    }

    public int getAmount() {
        return amount;
    }

    public String getMaterial_remark() {
        return material_remark;
    }
}
