package com.pelratra.cosimApp.home.entity;

/**
 * One section of an app's detail page: its tab name and its HTML content.
 */
public class DetailItem {
    private String navname;
    private String context;

    public String getNavname() {
        return navname;
    }

    public void setNavname(String navname) {
        this.navname = navname;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
