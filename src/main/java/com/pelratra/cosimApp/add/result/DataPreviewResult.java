/*
 * Gson response type whose "results" key is one EquBean object, exposed through getEquBeanResult;
 * it is null when the response omits that key.
 */
package com.pelratra.cosimApp.add.result;

import com.pelratra.cosimApp.add.entity.EquBean;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class DataPreviewResult extends Result {

    @SerializedName("results")
    private EquBean equBeanResult;

    public EquBean getEquBeanResult() {
        return equBeanResult;
    }

    public void setEquBeanResult(EquBean equBeanResult) {
        this.equBeanResult = equBeanResult;
    }
}
