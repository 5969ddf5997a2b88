/*
 * Gson response holder reading the JSON "results" object into one OrderDetails, returned by
 * getResult(). The status fields come from the Result base class.
 */
package com.pelratra.cosimApp.casicCloudManufacture.result;

import com.pelratra.cosimApp.casicCloudManufacture.entity.OrderDetails;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class OrderDetailsResult extends Result {

    @SerializedName("results")
    private OrderDetails result;

    public OrderDetails getResult() {
        return result;
    }

    public void setResult(OrderDetails result) {
        this.result = result;
    }
}
