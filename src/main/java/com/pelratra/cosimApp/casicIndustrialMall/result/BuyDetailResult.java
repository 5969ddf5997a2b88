/*
 * Gson response type that reads the JSON "results" object into a BuyDetails, returned by getResult
 * alongside the inherited Result fields.
 */
package com.pelratra.cosimApp.casicIndustrialMall.result;

import com.pelratra.cosimApp.casicIndustrialMall.entity.BuyDetails;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class BuyDetailResult extends Result {
    @SerializedName("results")
    BuyDetails result;


    public BuyDetails getResult() {
        return result;
    }

    public void setResult(BuyDetails result) {
        this.result = result;
    }
}
