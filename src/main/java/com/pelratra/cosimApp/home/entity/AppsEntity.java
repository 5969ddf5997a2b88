package com.pelratra.cosimApp.home.entity;

/**
 * One app of a home-page section (see ConHeader).
 */
public class AppsEntity {
    private String appImgurl;

    public String getAppImgurl() {
        return appImgurl;
    }
}
