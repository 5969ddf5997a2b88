/*
 * Pairs an inquiry id with a list of GoodQuote entries. Gson reads and writes the list under the
 * JSON key prefer_list, while inquiry_id keeps its field name as its key.
 */
package com.pelratra.cosimApp.casicCloudManufacture.dto;

import com.pelratra.cosimApp.casicCloudManufacture.entity.GoodQuote;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodQuoteDTO {
    /**
     * A long, so an absent value is 0 rather than null.
     */
    private long inquiry_id;
    @SerializedName("prefer_list")
    private List<GoodQuote> mylist;

    public long getInquiry_id() {
        return inquiry_id;
    }

    public void setInquiry_id(long inquiry_id) {
        this.inquiry_id = inquiry_id;
    }

    public List<GoodQuote> getMylist() {
        return mylist;
    }

    public void setMylist(List<GoodQuote> mylist) {
        this.mylist = mylist;
    }
}
