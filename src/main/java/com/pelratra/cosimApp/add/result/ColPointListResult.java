/*
 * Gson response type mapping the "results" array to a list of ColEntity; the field stays null if
 * the key is absent, so callers of the getter must check.
 */
package com.pelratra.cosimApp.add.result;

import com.pelratra.cosimApp.add.entity.ColEntity;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ColPointListResult extends Result {

        @SerializedName("results")
        private List<ColEntity> colEntityList;

    public List<ColEntity> getColEntityList() {
        return colEntityList;
    }

    public void setColEntityList(List<ColEntity> colEntityList) {
        this.colEntityList = colEntityList;
    }
}
