/*
 * Gson response type that reads one CollectLvEntity object from the "results" key, beside the
 * fields inherited from Result.
 */
package com.pelratra.cosimApp.add.result;

import com.pelratra.cosimApp.add.entity.CollectLvEntity;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class CollectLvResult extends Result {

    @SerializedName("results")
    CollectLvEntity lvEntity;

    public CollectLvEntity getLvEntity() {
        return lvEntity;
    }

    public void setLvEntity(CollectLvEntity lvEntity) {
        this.lvEntity = lvEntity;
    }
}
