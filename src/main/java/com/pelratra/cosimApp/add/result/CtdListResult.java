/*
 * Gson response type mapping the "results" array to CtdEntity objects; an absent key leaves the
 * list null and an empty array gives an empty list.
 */
package com.pelratra.cosimApp.add.result;

import com.pelratra.cosimApp.add.entity.CtdEntity;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CtdListResult extends Result{
    @SerializedName("results")
    private List<CtdEntity> ctdEntityList;

    public List<CtdEntity> getCtdEntityList() {
        return ctdEntityList;
    }

    public void setCtdEntityList(List<CtdEntity> ctdEntityList) {
        this.ctdEntityList = ctdEntityList;
    }
}
