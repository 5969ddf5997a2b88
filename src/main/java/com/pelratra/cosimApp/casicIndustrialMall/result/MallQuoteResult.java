/*
 * Gson response type that reads the JSON "results" object into a MallQuote, returned by getResult
 * alongside the inherited Result fields.
 */
package com.pelratra.cosimApp.casicIndustrialMall.result;

import com.pelratra.cosimApp.casicIndustrialMall.entity.MallQuote;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class MallQuoteResult extends Result {

    @SerializedName("results")
    MallQuote result;

    public MallQuote getResult() {
        return result;
    }

    public void setResult(MallQuote result) {
        this.result = result;
    }
}
