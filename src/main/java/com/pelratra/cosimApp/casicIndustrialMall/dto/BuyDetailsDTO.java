/*
 * Pairs a String app key with a long inquiry id behind plain getters and setters, with no checks.
 */
package com.pelratra.cosimApp.casicIndustrialMall.dto;

public class BuyDetailsDTO {
    private String app_key;
    /**
     * Has no access modifier, so classes in this package can also read and write it directly.
     */
    long inquiry_id;

    public String getApp_key() {
        return app_key;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public long getInquiry_id() {
        return inquiry_id;
    }

    public void setInquiry_id(long inquiry_id) {
        this.inquiry_id = inquiry_id;
    }
}
