/*
 * Two-level Gson response type: "results" becomes a CtdResult, and that object's "quote_list"
 * array becomes a list of InquiryProduct.
 */
package com.pelratra.cosimApp.casicIndustrialMall.result;

import com.pelratra.cosimApp.casicCloudManufacture.entity.InquiryProduct;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CtdListResult extends Result {

    @SerializedName("results")
    CtdResult result;

    public CtdResult getResult() {
        return result;
    }

    public void setResult(CtdResult result) {
        this.result = result;
    }

    /**
     * Non-static inner holder for the "results" object. getCtdList stays null when the response
     * has no "quote_list" key.
     */
    public class CtdResult{
        @SerializedName("quote_list")
        private List<InquiryProduct> ctdList;

        public List<InquiryProduct> getCtdList() {
            return ctdList;
        }

        public void setCtdList(List<InquiryProduct> ctdList) {
            this.ctdList = ctdList;
        }
    }
}
