/*
 * Gson response holder whose "results" object becomes one ServiceWaitList. ServiceWaitListFragment
 * takes the rows from getData().getDataList() when the status is 200.
 */
package com.pelratra.cosimApp.casicCloudManufacture.result;

import com.pelratra.cosimApp.casicCloudManufacture.entity.ServiceWaitList;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class ServiceWaitResult extends Result {

    @SerializedName("results")
    private ServiceWaitList data;

    public ServiceWaitList getData() {
        return data;
    }

    public void setData(ServiceWaitList data) {
        this.data = data;
    }
}
