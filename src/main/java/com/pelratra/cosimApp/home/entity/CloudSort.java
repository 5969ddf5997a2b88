package com.pelratra.cosimApp.home.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One sort (category) of cloud manufacturing, also used for fixed tab titles. The same type is the
 * wrapper: on the wrapper only sortList ("result_array") is filled. Serializable because the sort
 * lists travel in an Intent.
 */
public class CloudSort implements Serializable {
    private long id;
    private String name;
    @SerializedName("result_array")
    private List<CloudSort> sortList;

    public CloudSort() {
    }

    public CloudSort(String name) {
        this.name = name;
    }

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

    public List<CloudSort> getSortList() {
        return sortList;
    }

    public void setSortList(List<CloudSort> sortList) {
        this.sortList = sortList;
    }
}
