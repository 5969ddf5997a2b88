/*
 * Gson response type that reads the JSON "results" object into a LeaseBean, the same type that the
 * lease list wrapper uses.
 */
package com.pelratra.cosimApp.casicIndustrialMall.result;

import com.pelratra.cosimApp.casicIndustrialMall.entity.LeaseBean;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class LeaseDetailsResult extends Result {

    @SerializedName("results")
    LeaseBean result;


    public LeaseBean getResult() {
        return result;
    }

    public void setResult(LeaseBean result) {
        this.result = result;
    }
}
