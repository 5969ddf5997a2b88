package com.pelratra.cosimApp.casicCloudManufacture.entity;

/**
 * One news headline: its title and the page path opened in the browser.
 */
public class NewEntity {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
