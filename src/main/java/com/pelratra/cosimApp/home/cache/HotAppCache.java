package com.pelratra.cosimApp.home.cache;

import org.litepal.crud.DataSupport;

/**
 * LitePal model caching one hot app: icon address, name and short description.
 */
public class HotAppCache extends DataSupport {
    private String appImgurl;
    private String appname;
    private String synopsis;

    public String getAppImgurl() {
        return appImgurl;
    }

    public String getAppname() {
        return appname;
    }

    public String getSynopsis() {
        return synopsis;
    }
}
