/*
 * Gson response type mapping the "data" array to a list of NewsTables.
 */
package com.pelratra.cosimApp.add.result;

import com.pelratra.cosimApp.add.entity.NewsTables;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsTablesResult extends Result{
    @SerializedName("data")
    private List<NewsTables> newsTables;

    /**
     * Shows the list through List.toString, which calls each NewsTables toString, or prints "null"
     * when Gson found no "data" key.
     */
    @Override
    public String toString() {
        return "NewsTablesResult{" +
                "newsTables=" + newsTables +
                '}';
    }

    public List<NewsTables> getNewsTables() {
        return newsTables;
    }

    public void setNewsTables(List<NewsTables> newsTables) {
        this.newsTables = newsTables;
    }
}
