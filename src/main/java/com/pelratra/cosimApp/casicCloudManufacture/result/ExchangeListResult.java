/*
 * Gson response holder mapping the JSON "results" object onto one ExchangeDetails. A missing key
 * leaves getResult() null, and the status comes from the Result base class.
 */
package com.pelratra.cosimApp.casicCloudManufacture.result;

import com.pelratra.cosimApp.casicCloudManufacture.entity.ExchangeDetails;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class ExchangeListResult extends Result {

    @SerializedName("results")
    ExchangeDetails result;

    public ExchangeDetails getResult() {
        return result;
    }

    public void setResult(ExchangeDetails result) {
        this.result = result;
    }
}
