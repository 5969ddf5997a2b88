/*
 * Describes one product of an inquiry in the demand detail: its ids and codes, description,
 * classification, unit, delivery time, amount and two prices. Every field is exposed through a
 * getter only.
 */
package com.pelratra.cosimApp.casicCloudManufacture.entity;

/**
 * One product of an inquiry, as listed in the demand detail (product_list).
 */
public class InquiryItem {
    /**
     * Two ids sit side by side and each getter returns its own unchanged, so a caller must pick
     * the one it needs. Either one reads 0 when not filled.
     */
    private long id;
    private long product_id;
    private String name;
    private String code;
    private String material_code;
    private String description;
    private String material_remark;
    private String classify_name;
    private String unit;
    private String deli_time;
    private int amount;
    /**
     * price and offerprice are doubles, so a value such as 12.5 keeps its fraction, but sums carry
     * binary rounding.
     */
    private double price;
    private double offerprice;

    public long getId() {
        return id;
    }

    public long getProduct_id() {
        return product_id;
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

    public String getDescription() {
        return description;
    }

    public String getMaterial_remark() {
        return material_remark;
    }

    public String getClassify_name() {
        return classify_name;
    }

    public String getUnit() {
        return unit;
    }

    public String getDeli_time() {
        return deli_time;
    }

    public int getAmount() {
        return amount;
    }

    public double getPrice() {
        return price;
    }

    public double getOfferprice() {
        return offerprice;
    }
}
