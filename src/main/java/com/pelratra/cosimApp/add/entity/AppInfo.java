package com.pelratra.cosimApp.add.entity;

import java.io.Serializable;

/**
 * One app-store search history entry; cached to disk by DataCacheUtils, hence Serializable.
 */
public class AppInfo implements Serializable {
    private String appname;

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }
}
