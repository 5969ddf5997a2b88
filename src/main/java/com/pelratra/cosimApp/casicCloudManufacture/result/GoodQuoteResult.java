/*
 * Gson response holder whose "results" object carries a single pre_id number, read through
 * getResult().getPre_id().
 */
package com.pelratra.cosimApp.casicCloudManufacture.result;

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

    class MyResult {
        /**
         * A primitive long, so an absent pre_id reads as 0 rather than null.
         */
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
