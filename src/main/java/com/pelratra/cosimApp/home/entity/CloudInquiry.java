/*
 * Serves both as a page of inquiry products and as each product in it: the wrapper's list holds
 * elements of this same type, whose scalar fields describe one product. The per-product fields
 * have setters, so rows can be built or edited in code as well as parsed.
 */
package com.pelratra.cosimApp.home.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One inquiry product. The same type is the page wrapper: on the wrapper only list
 * ("result_array") is filled, on its elements the other fields.
 */
public class CloudInquiry {
    /**
     * Gson fills this from the JSON key result_array; a reply without that key leaves the list
     * null, so check before iterating.
     */
    @SerializedName("result_array")
    private List<CloudInquiry> list;
    private long id;
    private String name;
    private String proCode;
    /**
     * amount is an int and offerprice a double, so keys missing from the input leave 0 and 0.0
     * rather than null.
     */
    private int amount;
    private String unit;
    private double offerprice;
    private String description;

    public List<CloudInquiry> getList() {
        return list;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProCode() {
        return proCode;
    }

    public void setProCode(String proCode) {
        this.proCode = proCode;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getOfferprice() {
        return offerprice;
    }

    public void setOfferprice(double offerprice) {
        this.offerprice = offerprice;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
