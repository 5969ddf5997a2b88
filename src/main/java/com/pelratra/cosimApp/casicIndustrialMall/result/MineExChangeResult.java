/*
 * Gson response type that reads the JSON "results" object into an ExChangeBean, returned by
 * getResult alongside the inherited Result fields.
 */
package com.pelratra.cosimApp.casicIndustrialMall.result;

import com.pelratra.cosimApp.casicIndustrialMall.entity.ExChangeBean;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class MineExChangeResult extends Result {

    @SerializedName("results")
    ExChangeBean result;


    public ExChangeBean getResult() {
        return result;
    }

    public void setResult(ExChangeBean result) {
        this.result = result;
    }
}
