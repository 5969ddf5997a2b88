/*
 * Gson response holder whose "results" object becomes one ServiceOrder. ServiceOrderFragment reads
 * the page rows from getResult().getData() after checking for status 200.
 */
package com.pelratra.cosimApp.casicCloudManufacture.result;

import com.pelratra.cosimApp.casicCloudManufacture.entity.ServiceOrder;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class ServiceOrderResult extends Result {

    @SerializedName("results")
    private ServiceOrder result;

    public ServiceOrder getResult() {
        return result;
    }

    public void setResult(ServiceOrder result) {
        this.result = result;
    }
}
