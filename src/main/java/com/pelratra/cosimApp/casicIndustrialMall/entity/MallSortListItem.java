/*
 * One type serves as both the reply wrapper and each industry category in it: the outer object's
 * itemList holds instances of this class carrying an id and a name. It implements Serializable, so
 * instances can be written with Java serialization, for example into an Intent extra.
 */
package com.pelratra.cosimApp.casicIndustrialMall.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 商城行业分类：既是返回的外层对象（分类列表在 "result_array" 中），也是其中的每一个分类
 */
public class MallSortListItem implements Serializable {
    private long id;
    private String name;
    /**
     * Gson fills this list from the JSON key result_array instead of from itemList.
     */
    @SerializedName("result_array")
    private List<MallSortListItem> itemList;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<MallSortListItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<MallSortListItem> itemList) {
        this.itemList = itemList;
    }
}
