/*
 * Gson response model that binds the "results" array to a list of AppMarket. The list stays null
 * when the key is absent from the JSON.
 */
package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.home.entity.AppMarket;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 首页 新版 应用市场
 */
public class AppMarketResult extends Result{

    @SerializedName("results")
    List<AppMarket> appMarketList;

    public List<AppMarket> getAppMarketList() {
        return appMarketList;
    }

    public void setAppMarketList(List<AppMarket> appMarketList) {
        this.appMarketList = appMarketList;
    }



}
