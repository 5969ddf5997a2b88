/*
 * Gson response type mapping the "results" array to a list of DataBean, returned by getEquList; it
 * is null when the key is missing.
 */
package com.pelratra.cosimApp.add.result;

import com.pelratra.cosimApp.add.entity.DataBean;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EquListResult extends Result {
    @SerializedName("results")
    private List<DataBean> equList;

    public List<DataBean> getEquList() {
        return equList;
    }

    public void setEquList(List<DataBean> equList) {
        this.equList = equList;
    }
}
