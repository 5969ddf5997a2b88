/*
 * Gson response type whose "results" key holds a single AppInfos object rather than a list; the
 * rest comes from Result.
 */
package com.pelratra.cosimApp.add.result;

import com.pelratra.cosimApp.add.entity.AppInfos;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class AppsCompanyResult extends Result {

    @SerializedName("results")
    private AppInfos appInfos;

    public AppInfos getAppInfos() {
        return appInfos;
    }

    public void setAppInfos(AppInfos appInfos) {
        this.appInfos = appInfos;
    }
}
