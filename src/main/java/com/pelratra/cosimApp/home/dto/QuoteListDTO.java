/*
 * Bean for one quote entry: long ids for the quote, tenant, product, inquiry and release, a
 * publisher string, and a list of PreferItem. Gson fills the list from the JSON key "prefer_list",
 * although the field and its accessors are called data.
 */
package com.pelratra.cosimApp.home.dto;

import com.pelratra.cosimApp.home.entity.PreferItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuoteListDTO {

    /**
     * These primitive longs read 0 when a key is missing from the JSON, so a 0 cannot be told
     * apart from an absent id.
     */
    private long id;
    private long quote_id;
    private long tenant_id;
    private String publisher;
    private long product_id;
    private long inquiry_id;
    private long release_id;

    @SerializedName("prefer_list")
    private List<PreferItem> data;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getQuote_id() {
        return quote_id;
    }

    public void setQuote_id(long quote_id) {
        this.quote_id = quote_id;
    }

    public long getTenant_id() {
        return tenant_id;
    }

    public void setTenant_id(long tenant_id) {
        this.tenant_id = tenant_id;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public long getProduct_id() {
        return product_id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    /**
     * Returns the stored list itself, or null if "prefer_list" was absent.
     */
    public List<PreferItem> getData() {
        return data;
    }

    public void setData(List<PreferItem> data) {
        this.data = data;
    }

    public long getInquiry_id() {
        return inquiry_id;
    }

    public void setInquiry_id(long inquiry_id) {
        this.inquiry_id = inquiry_id;
    }

    public long getRelease_id() {
        return release_id;
    }

    public void setRelease_id(long release_id) {
        this.release_id = release_id;
    }
}
