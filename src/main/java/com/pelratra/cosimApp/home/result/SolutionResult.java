/*
 * Gson response model whose "results" object maps to a single Solution instance, held in a
 * package-private field despite the plural name.
 */
package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.home.entity.Solution;
import com.google.gson.annotations.SerializedName;

/**
 * 官网解决方案
 */
public class SolutionResult extends Result {

    @SerializedName("results")
    Solution solutions;

    public Solution getSolutions() {
        return solutions;
    }

    public void setSolutions(Solution solutions) {
        this.solutions = solutions;
    }

}
