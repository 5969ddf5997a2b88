/*
 * Gson response type that reads the JSON "results" object into a MyProduct, returned by getResult
 * alongside the inherited Result fields.
 */
package com.pelratra.cosimApp.casicIndustrialMall.result;

import com.pelratra.cosimApp.casicIndustrialMall.entity.MyProduct;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class MyProductResult extends Result {

    @SerializedName("results")
    MyProduct result;


    public MyProduct getResult() {
        return result;
    }

    public void setResult(MyProduct result) {
        this.result = result;
    }
}
