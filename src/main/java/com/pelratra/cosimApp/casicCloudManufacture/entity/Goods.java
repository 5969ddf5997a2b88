package com.pelratra.cosimApp.casicCloudManufacture.entity;

/**
 * One quoted product in a quotation: amount, unit price and tax rate for a released item.
 */
public class Goods {
    private int amount;
    private double price;
    private long release_id;
    private double tax_rate;

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRelease_id(long release_id) {
        this.release_id = release_id;
    }

    public void setTax_rate(double tax_rate) {
        this.tax_rate = tax_rate;
    }
}
