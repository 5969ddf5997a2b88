package com.pelratra.cosimApp.common.entity;

/**
 * One news headline: its title and the page path it links to.
 */
public class HotNews {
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
