/*
 * Read-only detail of one purchase request, with getters only: its topic, dates, category, payment
 * and delivery text, quote flag, publishing company id and material lines.
 */
package com.pelratra.cosimApp.casicIndustrialMall.entity;

import java.util.List;

/**
 * 采购需求详情
 */
public class BuyItemDetails {
    private String theme;
    /**
     * Times are kept as strings exactly as received.
     */
    private String create_time;
    private String end_time;
    private String classify_name;
    private String pay_method;
    private String isQuote;//"1" 表示已报价
    private String details;
    private String delivery;
    private String tenant_id;//发布需求的企业id
    private List<BuyProItem> itemList;

    public String getTheme() {
        return theme;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getClassify_name() {
        return classify_name;
    }

    public String getPay_method() {
        return pay_method;
    }

    public String getIsQuote() {
        return isQuote;
    }

    public String getDetails() {
        return details;
    }

    public String getDelivery() {
        return delivery;
    }

    public String getTenant_id() {
        return tenant_id;
    }

    public List<BuyProItem> getItemList() {
        // Returns the stored list itself, not a copy; it is null until something fills the field.
        return itemList;
    }
}
