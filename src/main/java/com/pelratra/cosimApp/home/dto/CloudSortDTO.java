/*
 * Mixes primitive and string fields: id, levels, page_no and page_size are primitives that read 0
 * when never set, while the eight strings read null, so the numbers can never be empty, only 0.
 */
package com.pelratra.cosimApp.home.dto;

/**
 * Request body of the cloud-manufacturing and mall list calls: sort level and id, search terms,
 * order and paging.
 */
public class CloudSortDTO {
    /**
     * id is a long, so it holds ids beyond int range, such as 3000000000.
     */
    private long id;
    private int levels;
    private String name;
    private String classify;
    private String classify_name;
    private String goods_class;
    private String goods_name;
    private String tenant_name;
    private String order;
    /**
     * page_no and page_size take any int; nothing here rejects 0 or a negative value.
     */
    private int page_no;
    private int page_size;
    private String app_key;

    public void setId(long id) {
        this.id = id;
    }

    public void setLevels(int levels) {
        this.levels = levels;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public void setClassify_name(String classify_name) {
        this.classify_name = classify_name;
    }

    public void setGoods_class(String goods_class) {
        this.goods_class = goods_class;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setTenant_name(String tenant_name) {
        this.tenant_name = tenant_name;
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

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }
}
