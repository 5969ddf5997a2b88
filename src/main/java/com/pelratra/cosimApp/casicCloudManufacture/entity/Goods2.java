package com.pelratra.cosimApp.casicCloudManufacture.entity;

/**
 * One product of an order or of a mall quotation. The price is kept as the text entered
 * or returned.
 */
public class Goods2 {
    private String price;
    private int amount;
    private long release_id;
    private double tax_rate;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setRelease_id(long release_id) {
        this.release_id = release_id;
    }

    public void setTax_rate(double tax_rate) {
        this.tax_rate = tax_rate;
    }
}
