/*
 * Gson response model that binds the JSON "results" value to one AppInfos object, alongside
 * whatever fields Result declares.
 */
package com.pelratra.cosimApp.add.results;

import com.pelratra.cosimApp.add.entity.AppInfos;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class AppDetailsResult extends Result {
    /**
     * Same key as the list variant, but here the value must be a single object, not an array.
     */
    @SerializedName("results")
    private AppInfos appInfos;

    public AppInfos getAppInfos() {
        return appInfos;
    }

    public void setAppInfos(AppInfos appInfos) {
        this.appInfos = appInfos;
    }
}
