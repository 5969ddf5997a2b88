/*
 * Gson response holder in which "results" holds an object whose "demand_list" array becomes the
 * InquiryProduct list returned by getData().getProductList().
 */
package com.pelratra.cosimApp.casicCloudManufacture.result;

import com.pelratra.cosimApp.casicCloudManufacture.entity.InquiryProduct;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InquiryListResult extends Result {

    @SerializedName("results")
    listResult data;

    public InquiryListResult.listResult getData() {
        return data;
    }

    public void setData(InquiryListResult.listResult data) {
        this.data = data;
    }

    public class listResult {

        /**
         * Gson leaves this null, not empty, when demand_list is absent from the response.
         */
        @SerializedName("demand_list")
        private List<InquiryProduct> productList;

        public List<InquiryProduct> getProductList() {
            return productList;
        }

        public void setProductList(List<InquiryProduct> productList) {
            this.productList = productList;
        }
    }
}
