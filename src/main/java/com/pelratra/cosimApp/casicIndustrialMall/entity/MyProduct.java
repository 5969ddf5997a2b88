/*
 * One type serves as both the reply wrapper and each published product in it. The outer instance's
 * productList holds instances of this same class, and each inner item carries its name,
 * classification, quantity, price, creation time, a ctdName value and publish status.
 */
package com.pelratra.cosimApp.casicIndustrialMall.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 我发布的产品：外层对象的 "result_array" 是产品列表，其余字段属于每个产品
 */
public class MyProduct {
    @SerializedName("result_array")
    private List<MyProduct> productList;
    private String name;
    private String classify;
    private int amount;
    private double price;//-1 表示价格面议
    /**
     * Kept as the string the server sends; no date parsing happens here.
     */
    private String create_time;
    private String ctdName;
    /**
     * Held as a String, so callers compare against "0" to "3", not the integers.
     */
    private String status;//发布状态 0-3

    public List<MyProduct> getProductList() {
        return productList;
    }

    public String getName() {
        return name;
    }

    public String getClassify() {
        return classify;
    }

    public int getAmount() {
        return amount;
    }

    public double getPrice() {
        return price;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCtdName() {
        return ctdName;
    }

    public String getStatus() {
        return status;
    }
}
