/*
 * Gson response type that reads the JSON "results" object into a BuyDetails2, returned by
 * getResult alongside the inherited Result fields.
 */
package com.pelratra.cosimApp.casicIndustrialMall.result;

import com.pelratra.cosimApp.casicIndustrialMall.entity.BuyDetails2;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class BuyListResult extends Result {
    @SerializedName("results")
    BuyDetails2 result;


    public BuyDetails2 getResult() {
        return result;
    }

    public void setResult(BuyDetails2 result) {
        this.result = result;
    }
}
