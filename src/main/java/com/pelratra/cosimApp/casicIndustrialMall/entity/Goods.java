/*
 * Write-only record of one line of an order: callers fill product id, quantity, supplier name and
 * id, and unit price through the setters, and no code in this class reads them back.
 */
package com.pelratra.cosimApp.casicIndustrialMall.entity;

/**
 * 下单时的一件商品
 */
public class Goods {
    private long product_id;
    private int amount;
    private String tenant_name;
    private long tenant_id;
    private double price;

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setTenant_name(String tenant_name) {
        this.tenant_name = tenant_name;
    }

    public void setTenant_id(long tenant_id) {
        this.tenant_id = tenant_id;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
