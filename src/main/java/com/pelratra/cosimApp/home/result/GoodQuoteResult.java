/*
 * Gson response model whose "results" object maps to the nested MyResult, which carries pre_id as
 * a long. MyResult is package-private, so the type returned by getResult can be named only inside
 * this package.
 */
package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class GoodQuoteResult extends Result{

    @SerializedName("results")
    MyResult result;

    public MyResult getResult() {
        return result;
    }

    public void setResult(MyResult result) {
        this.result = result;
    }

    class MyResult{
        @SerializedName("pre_id")
        private long pre_id;

        public long getPre_id() {
            return pre_id;
        }

        public void setPre_id(long pre_id) {
            this.pre_id = pre_id;
        }
    }
}
