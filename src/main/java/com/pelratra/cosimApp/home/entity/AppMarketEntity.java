package com.pelratra.cosimApp.home.entity;

/**
 * One app of a category in the app market.
 */
public class AppMarketEntity {
    private String id;
    private String appname;
    private String imgurl;

    public String getId() {
        return id;
    }

    public String getAppname() {
        return appname;
    }

    public String getImgurl() {
        return imgurl;
    }
}
