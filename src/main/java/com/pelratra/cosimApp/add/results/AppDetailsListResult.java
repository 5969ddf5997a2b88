/*
 * Gson response model that extends the shared Result and binds the JSON "results" array to a list
 * of AppInfos, read and replaced through plain accessors.
 */
package com.pelratra.cosimApp.add.results;

import com.pelratra.cosimApp.add.entity.AppInfos;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppDetailsListResult extends Result {
    /**
     * Stays null when the response has no "results" key.
     */
    @SerializedName("results")
    private List<AppInfos>  appInfosList;

    public List<AppInfos> getAppInfosList() {
        return appInfosList;
    }

    public void setAppInfosList(List<AppInfos> appInfosList) {
        this.appInfosList = appInfosList;
    }
}
