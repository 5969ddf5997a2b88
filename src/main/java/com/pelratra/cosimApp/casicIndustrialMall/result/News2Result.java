/*
 * Gson response type that reads the JSON "data" array into a list of NewEntity returned by
 * getMyNewList, unlike the sibling wrappers, which read "results".
 */
package com.pelratra.cosimApp.casicIndustrialMall.result;

import com.pelratra.cosimApp.casicCloudManufacture.entity.NewEntity;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class News2Result extends Result {

    @SerializedName("data")
    List<NewEntity> myNewList;

    public List<NewEntity> getMyNewList() {
        return myNewList;
    }

    public void setMyNewList(List<NewEntity> myNewList) {
        this.myNewList = myNewList;
    }
}
