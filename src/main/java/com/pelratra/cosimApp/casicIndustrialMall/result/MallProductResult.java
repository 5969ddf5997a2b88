/*
 * Gson response type that reads the JSON "results" object into a MallProductList, held privately
 * and exposed through getResult and setResult.
 */
package com.pelratra.cosimApp.casicIndustrialMall.result;

import com.pelratra.cosimApp.casicIndustrialMall.entity.MallProductList;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class MallProductResult extends Result {
    @SerializedName("results")
    private MallProductList result;

    public MallProductList getResult() {
        return result;
    }

    public void setResult(MallProductList result) {
        this.result = result;
    }
}
