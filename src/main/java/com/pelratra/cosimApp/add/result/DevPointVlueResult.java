/*
 * Gson response type holding one DevPointVlue read from "data".
 */
package com.pelratra.cosimApp.add.result;

import com.pelratra.cosimApp.add.entity.DevPointVlue;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class DevPointVlueResult extends Result {

    /**
     * Has a getter but no setter; Gson assigns the field directly by reflection, so only
     * deserialization fills it.
     */
    @SerializedName("data")
   private DevPointVlue devPointVlue;

    public DevPointVlue getDevPointVlue() {
        return devPointVlue;
    }


    @Override
    public String toString() {
        return "DevPointVlueResult{" +
                "devPointVlue=" + devPointVlue +
                '}';
    }
}
