/*
 * Gson response type that maps the JSON "results" object onto the field reult as a LeaseBean, read
 * back through getReult.
 */
package com.pelratra.cosimApp.casicIndustrialMall.result;

import com.pelratra.cosimApp.casicIndustrialMall.entity.LeaseBean;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class LeaseListResult extends Result {

    @SerializedName("results")
    LeaseBean reult;


    public LeaseBean getReult() {
        return reult;
    }

    public void setReult(LeaseBean reult) {
        this.reult = reult;
    }
}
