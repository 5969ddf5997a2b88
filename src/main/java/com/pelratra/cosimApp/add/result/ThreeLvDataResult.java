/*
 * Gson response type whose "data" key is read into a ThreeLvResult holding four counts.
 */
package com.pelratra.cosimApp.add.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class ThreeLvDataResult extends Result {

    @SerializedName("data")
    ThreeLvResult result;

    public ThreeLvResult getResult() {
        return result;
    }

    public void setResult(ThreeLvResult result) {
        this.result = result;
    }
}
