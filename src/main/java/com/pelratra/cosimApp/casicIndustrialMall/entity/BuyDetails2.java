/*
 * Models an inquiry list response in a single type. The top-level object carries result_array,
 * which is read into itemList as further BuyDetails2 objects. Each of those has its own inquiry
 * fields such as theme, inquiry_id and end_time.
 */
package com.pelratra.cosimApp.casicIndustrialMall.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BuyDetails2 {
    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    private String img_url;

    public String getTenant_name() {
        return tenant_name;
    }

    public void setTenant_name(String tenant_name) {
        this.tenant_name = tenant_name;
    }

    private String tenant_name;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    private String create_time;

    public String getClassify_name() {
        return classify_name;
    }

    public void setClassify_name(String classify_name) {
        this.classify_name = classify_name;
    }

    private String classify_name;

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    private String end_time;
    private String theme;

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public long getInquiry_id() {
        return inquiry_id;
    }

    public void setInquiry_id(long inquiry_id) {
        this.inquiry_id = inquiry_id;
    }

    /**
     * A long, so a missing inquiry_id reads as 0 rather than null.
     */
    private long inquiry_id;

    public List<BuyDetails2> getItemList() {
        return itemList;
    }

    public void setItemList(List<BuyDetails2> itemList) {
        this.itemList = itemList;
    }

    /**
     * Each element is itself a BuyDetails2, so an element's itemList is null unless its own JSON
     * object contains a result_array key.
     */
    @SerializedName("result_array")
    List<BuyDetails2> itemList;
}
