/*
 * Query for one page of the lease-centre list, with an optional device-name search and industry
 * filter next to the app key.
 */
package com.pelratra.cosimApp.casicIndustrialMall.dto;

/**
 * 租赁中心列表的请求参数
 */
public class LeaseListDTO {
    private String app_key;
    private String device_name;//按设备名称搜索
    private String indestry_str;//按所属行业筛选
    /**
     * page_no and page_size are stored as given; the class does no range checks, so zero or
     * negative values pass through.
     */
    private int page_no;
    private int page_size;

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public void setIndestry_str(String indestry_str) {
        this.indestry_str = indestry_str;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
