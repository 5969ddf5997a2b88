/*
 * Gson response model that binds the "results" array to a list of AppMarketEntity. SortFragment
 * passes this list to its grid once the status is 200.
 */
package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.home.entity.AppMarketEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppEntityResult extends Result {

    @SerializedName("results")
    private List<AppMarketEntity> marketEntityList;

    public List<AppMarketEntity> getMarketEntityList() {
        return marketEntityList;
    }

    public void setMarketEntityList(List<AppMarketEntity> marketEntityList) {
        this.marketEntityList = marketEntityList;
    }
}
