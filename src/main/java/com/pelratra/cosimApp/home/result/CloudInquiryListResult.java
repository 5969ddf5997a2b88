/*
 * Gson response model that binds the "results" object to one CloudInquiry, reached through getData
 * and setData, next to the inherited fields.
 */
package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.home.entity.CloudInquiry;
import com.google.gson.annotations.SerializedName;

public class CloudInquiryListResult extends Result {
    @SerializedName("results")
    private CloudInquiry data;

    public CloudInquiry getData() {
        return data;
    }

    public void setData(CloudInquiry data) {
        this.data = data;
    }
}
