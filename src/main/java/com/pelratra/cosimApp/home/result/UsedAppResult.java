/*
 * Gson response model that binds the "results" array to a list of WorkApp from the platform
 * package. The list stays null when the key is absent.
 */
package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.platform.entity.WorkApp;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UsedAppResult extends Result{

    @SerializedName("results")
    List<WorkApp> workApps;


    public List<WorkApp> getWorkApps() {
        return workApps;
    }

    public void setWorkApps(List<WorkApp> workApps) {
        this.workApps = workApps;
    }
}
