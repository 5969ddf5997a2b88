/*
 * Records the quote chosen as preferred for one product: the product, the quote and the supplier
 * tenant, the price and amount taken from that quote, and a remark. It has setters only, so the
 * caller fills it from the chosen quote.
 */
package com.pelratra.cosimApp.casicCloudManufacture.entity;

/**
 * The quote chosen as preferred (优选) for one product, with the amount taken from it.
 */
public class PreferItem {
    /**
     * The three ids are longs and read 0 when they are not set.
     */
    private long product_id;
    private long quote_id;
    private long tenant_id;
    private String tenant_name;
    private double price;
    private int amount;
    private String remark;

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public void setQuote_id(long quote_id) {
        this.quote_id = quote_id;
    }

    public void setTenant_id(long tenant_id) {
        this.tenant_id = tenant_id;
    }

    public void setTenant_name(String tenant_name) {
        this.tenant_name = tenant_name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
