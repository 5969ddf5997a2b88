/*
 * Gson model whose "results" object maps onto one ActivityListEntity, next to the fields inherited
 * from Result. toString prints only this field, not the inherited ones.
 */
package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.home.entity.ActivityListEntity;
import com.google.gson.annotations.SerializedName;

public class ActivityListResult extends Result {

    @SerializedName("results")
    private ActivityListEntity result;

    @Override
    public String toString() {
        return "ActivityListResult{" +
                "result=" + result +
                '}';
    }

    public ActivityListEntity getResult() {
        return result;
    }

    public void setResult(ActivityListEntity result) {
        this.result = result;
    }

}
