package com.pelratra.cosimApp.home.dto;

/**
 * Request body for the app detail and app specification calls.
 */
public class AppDetailDTO {
    private String appId;

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
