package com.pelratra.cosimApp.home.entity;

/**
 * One icon entry of the workbench grids: title and image address.
 */
public class NewsEntity {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }
}
