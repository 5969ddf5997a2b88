package com.pelratra.cosimApp.add.entity;

/**
 * A news column: its name, and the url passed back to getNewsList.
 */
public class NewsTables {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
