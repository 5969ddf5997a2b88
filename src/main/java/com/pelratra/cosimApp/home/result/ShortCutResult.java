/*
 * Gson response model that binds the "results" object to one ShortCutEntity, next to the fields
 * inherited from Result.
 */
package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.home.entity.ShortCutEntity;
import com.google.gson.annotations.SerializedName;

public class ShortCutResult extends Result{

    @SerializedName("results")
    ShortCutEntity entity;

    public ShortCutEntity getEntity() {
        return entity;
    }

    public void setEntity(ShortCutEntity entity) {
        this.entity = entity;
    }
}
