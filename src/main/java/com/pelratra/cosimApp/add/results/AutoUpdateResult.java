/*
 * Gson response model that extends Result and maps the JSON "results" object to one
 * AutoUpdateEntity, exposed through a getter and setter.
 */
package com.pelratra.cosimApp.add.results;

import com.pelratra.cosimApp.add.entity.AutoUpdateEntity;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class AutoUpdateResult extends Result {

    /**
     * Null when "results" is missing from the response.
     */
    @SerializedName("results")
    private AutoUpdateEntity autoUpdate;

    public AutoUpdateEntity getAutoUpdate() {
        return autoUpdate;
    }

    public void setAutoUpdate(AutoUpdateEntity autoUpdate) {
        this.autoUpdate = autoUpdate;
    }
}
