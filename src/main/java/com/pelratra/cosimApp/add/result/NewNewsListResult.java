/*
 * Gson response type whose "data" key is one NewsList object, read back through getNewsList
 * alongside what Result provides.
 */
package com.pelratra.cosimApp.add.result;

import com.pelratra.cosimApp.add.entity.NewsList;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class NewNewsListResult extends Result {

    @SerializedName("data")
   NewsList newsList;

    public NewsList getNewsList() {
        return newsList;
    }

    public void setNewsList(NewsList newsList) {
        this.newsList = newsList;
    }


}
