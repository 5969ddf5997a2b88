package com.pelratra.cosimApp.home.cache;

import org.litepal.crud.DataSupport;

/**
 * LitePal model caching the app id behind one home-page device tile.
 */
public class AppDevCache extends DataSupport {
    private String appId;

    public String getAppId() {
        return appId;
    }
}
