/*
 * Holds a list of PreferItem entries together with the ids and publisher of a quote: id, quote_id,
 * tenant_id, product_id, inquiry_id and release_id. Gson reads and writes the list under the JSON
 * key prefer_list, and every other field uses its own name as its key.
 */
package com.pelratra.cosimApp.casicCloudManufacture.dto;

import com.pelratra.cosimApp.casicCloudManufacture.entity.PreferItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuoteListDTO {
    /**
     * The key prefer_list matches the one GoodQuoteDTO uses for its list, though the item types
     * differ.
     */
    @SerializedName("prefer_list")
    private List<PreferItem> data;
    /**
     * The ids are longs, so any that are not set go out as 0, never null.
     */
    private long id;
    private long quote_id;
    private long tenant_id;
    private String publisher;
    private long product_id;
    private long inquiry_id;
    private long release_id;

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
