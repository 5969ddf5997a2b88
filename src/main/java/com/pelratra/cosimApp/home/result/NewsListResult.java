/*
 * Gson response model that reads its list of HotNews from the "data" key rather than from
 * "results". The list stays null when the key is absent.
 */
package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.HotNews;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 新闻列表
 */
public class NewsListResult extends Result {

    @SerializedName("data")
    List<HotNews> myNewList;

    public List<HotNews> getMyNewList() {
        return myNewList;
    }

    public void setMyNewList(List<HotNews> myNewList) {
        this.myNewList = myNewList;
    }
}
