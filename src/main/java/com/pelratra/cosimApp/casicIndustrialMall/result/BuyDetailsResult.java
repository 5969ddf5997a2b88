/*
 * Gson response type that reads the JSON "results" object into a BuyItemDetails. The field is
 * private, so getResult and setResult are the only outside access.
 */
package com.pelratra.cosimApp.casicIndustrialMall.result;

import com.pelratra.cosimApp.casicIndustrialMall.entity.BuyItemDetails;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class BuyDetailsResult extends Result {

    @SerializedName("results")
    private BuyItemDetails result;

    public BuyItemDetails getResult() {
        return result;
    }

    public void setResult(BuyItemDetails result) {
        this.result = result;
    }
}
