package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.home.entity.Specification;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the app-specification call: the specifications in "results".
 */
public class SpecificationResult extends Result {
    @SerializedName("results")
    private List<Specification> list;

    public List<Specification> getList() {
        return list;
    }
}
