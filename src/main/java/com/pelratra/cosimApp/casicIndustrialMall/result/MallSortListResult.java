/*
 * Gson response type that reads the JSON "results" object into one MallSortListItem, held
 * privately and exposed through getResult and setResult.
 */
package com.pelratra.cosimApp.casicIndustrialMall.result;

import com.pelratra.cosimApp.casicIndustrialMall.entity.MallSortListItem;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class MallSortListResult extends Result {

    @SerializedName("results")
    private MallSortListItem result;

    public MallSortListItem getResult() {
        return result;
    }

    public void setResult(MallSortListItem result) {
        this.result = result;
    }
}
