/*
 * Wraps a response whose JSON "data" array Gson maps into a list of NewEntity items, read back
 * through the getter.
 */
package com.pelratra.cosimApp.casicCloudManufacture.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class New {
    @SerializedName("data")
    List<NewEntity> newEntity;

    public List<NewEntity> getNewEntity() {
        return newEntity;
    }

    public void setNewEntity(List<NewEntity> newEntity) {
        this.newEntity = newEntity;
    }
}
