package com.pelratra.cosimApp.home.cache;

import org.litepal.crud.DataSupport;

/**
 * LitePal model caching the app id behind the second home-page device tile.
 */
public class AppDev2Cache extends DataSupport {
    private String appId;

    public String getAppId() {
        return appId;
    }
}
