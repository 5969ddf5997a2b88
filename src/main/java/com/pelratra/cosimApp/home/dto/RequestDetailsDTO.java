/*
 * Carries an app_key string and a long inquiry_id, which stays 0 until set, through plain getters
 * and setters.
 */
package com.pelratra.cosimApp.home.dto;

public class RequestDetailsDTO {

    private String app_key;
    private long inquiry_id;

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
