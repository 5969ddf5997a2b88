package com.pelratra.cosimApp.home.entity;

import org.litepal.crud.DataSupport;

/**
 * One event of the cloud-market event list. A LitePal model, so the list can also be read from
 * the local database when offline. createTime is text holding milliseconds.
 */
public class ActivityEntity extends DataSupport {
    private String title;
    private String profiles;
    private String imgUrl;
    private String createTime;
    private String context;

    public String getTitle() {
        return title;
    }

    public String getProfiles() {
        return profiles;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContext() {
        return context;
    }
}
