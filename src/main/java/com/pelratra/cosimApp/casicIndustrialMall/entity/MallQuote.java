/*
 * One type serves as both the Gson reply wrapper and each catalogue material in it. The outer
 * instance's quoteList holds instances of this same class, and on those inner items the other
 * fields give the product id, name, material code, remark, unit and quantity.
 */
package com.pelratra.cosimApp.casicIndustrialMall.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 采购目录中的物料：外层对象的 "result_array" 是物料列表，其余字段属于每个物料
 */
public class MallQuote {
    /**
     * Maps the JSON key result_array onto this field; without the annotation Gson would look for
     * quoteList.
     */
    @SerializedName("result_array")
    private List<MallQuote> quoteList;
    private long product_id;
    private String name;
    private String material_code;
    private String material_remark;
    private String unit;
    private int amount;

    public List<MallQuote> getQuoteList() {
        return quoteList;
    }

    public long getProduct_id() {
        return product_id;
    }

    public String getName() {
        return name;
    }

    public String getMaterial_code() {
        return material_code;
    }

    public String getMaterial_remark() {
        return material_remark;
    }

    public String getUnit() {
        return unit;
    }

    public int getAmount() {
        return amount;
    }
}
