/*
 * Carries a single app_key string with a plain getter and setter.
 */
package com.pelratra.cosimApp.casicCloudManufacture.dto;

public class getCountDTO {
    private String app_key;

    public String getApp_key() {
        return app_key;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }
}
