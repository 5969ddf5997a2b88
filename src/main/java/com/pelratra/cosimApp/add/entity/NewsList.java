/*
 * Holds a page of NewsInfoBean items read from the JSON list key, plus an int total matched by its
 * field name.
 */
package com.pelratra.cosimApp.add.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsList {
    @SerializedName(value = "list")
    List<NewsInfoBean> newsInfoBeans;
    int total;

    @Override
    public String toString() {
        return "NewNewsListResult{" +
                "total='" + total + '\'' +
                ", newsInfoBeans=" + newsInfoBeans +
                '}';
    }

    public List<NewsInfoBean> getNewsInfoBeans() {
        return newsInfoBeans;
    }

    public void setNewsInfoBeans(List<NewsInfoBean> newsInfoBeans) {
        this.newsInfoBeans = newsInfoBeans;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
