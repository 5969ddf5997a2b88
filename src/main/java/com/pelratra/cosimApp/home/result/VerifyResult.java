/*
 * Gson response model that keeps the "results" value as a raw String in isStatus. The class itself
 * gives no meaning to that value.
 */
package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

/**
 * 是否实名
 */
public class VerifyResult extends Result {

    @SerializedName("results")
    private String isStatus;

    public String getIsStatus() {
        return isStatus;
    }

    public void setIsStatus(String isStatus) {
        this.isStatus = isStatus;
    }
}
