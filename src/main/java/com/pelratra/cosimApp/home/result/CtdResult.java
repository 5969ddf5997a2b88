/*
 * Gson response model whose "results" object maps to the nested ResultsNum holding two long
 * counts. The JSON key company_count is read into the field named number.
 */
package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class CtdResult extends Result {

    @SerializedName("results")
    private ResultsNum result;

    public ResultsNum getResult() {
        return result;
    }

    public void setResult(ResultsNum result) {
        this.result = result;
    }

    public class ResultsNum {

        @SerializedName("company_count")
        private long number;
        /**
         * This field has no SerializedName, so Gson fills it only from a JSON key spelled exactly
         * orgCount; otherwise it stays 0.
         */
        private long orgCount;

        public long getOrgCount() {
            return orgCount;
        }

        public void setOrgCount(long orgCount) {
            this.orgCount = orgCount;
        }

        public long getNumber() {
            return number;
        }

        public void setNumber(long number) {
            this.number = number;
        }


    }
}
