/*
 * Gson fills adviseItemList from the JSON key resultList; the getter returns it unchanged, so a
 * reply without that key yields null rather than an empty list.
 */
package com.pelratra.cosimApp.home.entity;

import com.pelratra.cosimApp.mine.entity.AdviseItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 应用详情的意见反馈列表
 */


public class ResultList {
    @SerializedName("resultList")
    List<AdviseItem> adviseItemList;

    public List<AdviseItem> getAdviseItemList() {
        return adviseItemList;
    }

    public void setAdviseItemList(List<AdviseItem> adviseItemList) {
        this.adviseItemList = adviseItemList;
    }
}
