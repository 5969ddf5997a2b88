/*
 * Gson response type taking one OnlineCompanyBean object from "results"; it stays null when the
 * response has no such key, so check it before reading its fields.
 */
package com.pelratra.cosimApp.add.result;

import com.pelratra.cosimApp.add.entity.OnlineCompanyBean;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class OnlineCompanyResult extends Result {

    @SerializedName("results")
    private OnlineCompanyBean onlineCompanyBean;

    public OnlineCompanyBean getOnlineCompanyBean() {
        return onlineCompanyBean;
    }

    public void setOnlineCompanyBean(OnlineCompanyBean onlineCompanyBean) {
        this.onlineCompanyBean = onlineCompanyBean;
    }
}
