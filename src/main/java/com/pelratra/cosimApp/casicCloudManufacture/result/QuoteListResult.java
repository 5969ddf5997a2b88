/*
 * Same shape as the inquiry list holder, but reads the "quote_list" array, still into
 * InquiryProduct items, through getData().getProductList().
 */
package com.pelratra.cosimApp.casicCloudManufacture.result;

import com.pelratra.cosimApp.casicCloudManufacture.entity.InquiryProduct;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuoteListResult extends Result {

    @SerializedName("results")
    listResult data;

    public QuoteListResult.listResult getData() {
        return data;
    }

    public void setData(QuoteListResult.listResult data) {
        this.data = data;
    }

    public class listResult {

        /**
         * Stays null when quote_list is missing; an empty JSON array gives an empty list instead.
         */
        @SerializedName("quote_list")
        private List<InquiryProduct> productList;

        public List<InquiryProduct> getProductList() {
            return productList;
        }

        public void setProductList(List<InquiryProduct> productList) {
            this.productList = productList;
        }
    }
}
