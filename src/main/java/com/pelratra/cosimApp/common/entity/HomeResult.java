/*
 * Extends Result with a Home object that Gson fills from the JSON key "results".
 */
package com.pelratra.cosimApp.common.entity;

import com.google.gson.annotations.SerializedName;

public class HomeResult extends Result {
    @SerializedName("results")
    private Home data;

    public Home getData(){
        return data;
    }

    public void setData(Home data){
        this.data = data;
    }
}
