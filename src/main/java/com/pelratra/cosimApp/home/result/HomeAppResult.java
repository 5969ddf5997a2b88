/*
 * Gson response model that binds the "results" object to one ConHeader, next to the fields
 * inherited from Result.
 */
package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.home.entity.ConHeader;
import com.google.gson.annotations.SerializedName;

public class HomeAppResult extends Result {

    @SerializedName("results")
    private ConHeader conHeader;

    public ConHeader getConHeader() {
        return conHeader;
    }

    public void setConHeader(ConHeader conHeader) {
        this.conHeader = conHeader;
    }
}
