/*
 * Gson response holder that reads the JSON "results" object into one CloudThirdItem2, next to
 * whatever the Result base class maps. A missing key leaves getData() null.
 */
package com.pelratra.cosimApp.casicCloudManufacture.result;

import com.pelratra.cosimApp.casicCloudManufacture.entity.CloudThirdItem2;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class CloudThridtList2Result extends Result {

    @SerializedName("results")
    private CloudThirdItem2 data;

    public CloudThirdItem2 getData() {
        return data;
    }

    public void setData(CloudThirdItem2 data) {
        this.data = data;
    }
}
