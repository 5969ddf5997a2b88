/*
 * One request shape shared by the category, product-list and my-products/quotes queries. Each
 * caller fills only the fields it needs; the rest keep Java defaults, null for strings and 0 for
 * numbers.
 */
package com.pelratra.cosimApp.casicIndustrialMall.dto;

/**
 * 商城分类、产品列表和我的产品/报价列表的请求参数
 */
public class MallSortDTO {
    private String app_key;
    private String classify;
    private String name;
    private long id;
    /**
     * levels and id are ints and longs, so leaving them unset sends 0, not an absent value.
     */
    private int levels;
    private String order;
    private int page_no;
    private int page_size;

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLevels(int levels) {
        this.levels = levels;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
