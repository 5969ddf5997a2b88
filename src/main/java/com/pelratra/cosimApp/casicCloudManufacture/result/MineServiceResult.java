/*
 * Gson response holder that reads the JSON "results" object into a single MineService, exposed
 * through getArray(). It is null when the key is absent.
 */
package com.pelratra.cosimApp.casicCloudManufacture.result;

import com.pelratra.cosimApp.casicCloudManufacture.entity.MineService;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class MineServiceResult extends Result {

    @SerializedName("results")
    MineService array;

    public MineService getArray() {
        return array;
    }

    public void setArray(MineService array) {
        this.array = array;
    }
}
