/*
 * Gson response type that reads the JSON "results" object into a WaitInvite, held privately and
 * exposed through getResult and setResult.
 */
package com.pelratra.cosimApp.casicIndustrialMall.result;

import com.pelratra.cosimApp.casicIndustrialMall.entity.WaitInvite;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class WaitInviteResult extends Result {

    @SerializedName("results")
    private WaitInvite result;

    public WaitInvite getResult() {
        return result;
    }

    public void setResult(WaitInvite result) {
        this.result = result;
    }
}
