package com.pelratra.cosimApp.home.cache;

import org.litepal.crud.DataSupport;

/**
 * LitePal model caching the app id behind the third home-page device tile.
 */
public class AppDev3Cache extends DataSupport {
    private String appId;

    public String getAppId() {
        return appId;
    }
}
