/*
 * Gson response model that extends Result and maps the JSON "results" array to a list of
 * FieldEntity.
 */
package com.pelratra.cosimApp.add.results;

import com.pelratra.cosimApp.add.entity.FieldEntity;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldListResult extends Result {
    /**
     * The JSON key comes from the annotation, so renaming this field or its accessors leaves
     * parsing unchanged.
     */
    @SerializedName("results")
    List<FieldEntity> feildList;

    public List<FieldEntity> getFeildList() {
        return feildList;
    }

    public void setFeildList(List<FieldEntity> feildList) {
        this.feildList = feildList;
    }
}
