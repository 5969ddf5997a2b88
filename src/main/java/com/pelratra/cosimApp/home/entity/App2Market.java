package com.pelratra.cosimApp.home.entity;

import org.litepal.crud.DataSupport;

/**
 * Cached app shortcut of the home page (LitePal model).
 */
public class App2Market extends DataSupport {
    private String appId;

    public String getAppId() {
        return appId;
    }
}
