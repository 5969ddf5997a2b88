package com.pelratra.cosimApp.home.entity;

import org.litepal.crud.DataSupport;

/**
 * One home-page banner: image path, title and the address opened on click. Also a LitePal model
 * so the banners can be kept locally.
 */
public class Banner extends DataSupport {
    private String imgUrl;
    private String title;
    private String jumpAddress;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getJumpAddress() {
        return jumpAddress;
    }
}
