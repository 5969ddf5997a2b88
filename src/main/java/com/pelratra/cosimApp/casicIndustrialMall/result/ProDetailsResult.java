/*
 * Gson response type that reads the JSON "results" object into a ProDetails, held privately and
 * exposed through getResult and setResult.
 */
package com.pelratra.cosimApp.casicIndustrialMall.result;

import com.pelratra.cosimApp.casicIndustrialMall.entity.ProDetails;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

/**
 * 产品详情
 */
public class ProDetailsResult extends Result {

    @SerializedName("results")
    private ProDetails result;

    public ProDetails getResult() {
        return result;
    }

    public void setResult(ProDetails result) {
        this.result = result;
    }
}
