package com.pelratra.cosimApp.cloud.entity;

/**
 * Entry of the cloud app lists: title, one-line description and the app id its detail page opens.
 */
public class CloudApp {
    private String title;
    private String info;
    private String appId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
