/*
 * Represents one product of an inquiry, either the product itself in a preference list or one
 * supplier's quote for it, so a given instance may fill only some fields. It exposes the ids,
 * naming and classification, the supplier, and the price, amount and count through getters only.
 */
package com.pelratra.cosimApp.casicCloudManufacture.entity;

/**
 * One product of an inquiry with its quotes: the product itself in the preference list,
 * or one supplier's quote for it in the quote list.
 */
public class InquiryProduct {
    /**
     * Several ids live side by side: product_id and proId, quote_id and quoteEnpId, and tenant_id.
     * Any the source did not fill reads as 0 rather than null.
     */
    private long product_id;
    private long proId;
    private long quote_id;
    private long quoteEnpId;
    private long tenant_id;
    private String name;
    private String code;
    private String material_code;
    private String unit;
    private String classify;
    private String classify_name;
    private String companyName;
    private String tenant_name;
    /**
     * price is a double, while amount and count are ints. Values left unfilled read as 0, so a
     * product with no quote shows a price of 0.0.
     */
    private double price;
    private int amount;
    private int count;

    public long getProduct_id() {
        return product_id;
    }

    public long getProId() {
        return proId;
    }

    public long getQuote_id() {
        return quote_id;
    }

    public long getQuoteEnpId() {
        return quoteEnpId;
    }

    public long getTenant_id() {
        return tenant_id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getMaterial_code() {
        return material_code;
    }

    public String getUnit() {
        return unit;
    }

    public String getClassify() {
        return classify;
    }

    public String getClassify_name() {
        return classify_name;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getTenant_name() {
        return tenant_name;
    }

    public double getPrice() {
        return price;
    }

    public int getAmount() {
        return amount;
    }

    public int getCount() {
        return count;
    }
}
