/*
 * Gson response model that binds the "results" object to one MallSortListItem from the mall
 * package, next to the fields inherited from Result.
 */
package com.pelratra.cosimApp.home.result;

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
