package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.home.entity.Collect;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the favourites list: the favourites in "results".
 */
public class CollectListResult extends Result {
    @SerializedName("results")
    private List<Collect> collectList;

    public List<Collect> getCollectList() {
        return collectList;
    }
}
