/*
 * Gson response model that maps the "results" object onto a ResultList. The field is
 * package-private, so code in this package can also read it directly.
 */
package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.home.entity.ResultList;
import com.google.gson.annotations.SerializedName;

/**
 * 资讯列表
 */
public class AdviseListResult extends Result{

    @SerializedName("results")
    ResultList resultList;

    public ResultList getResultList() {
        return resultList;
    }

    public void setResultList(ResultList resultList) {
        this.resultList = resultList;
    }
}
