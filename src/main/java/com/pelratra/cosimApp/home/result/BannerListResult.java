/*
 * Gson response model whose "results" object maps to a single Banner instance, not a list, next to
 * the inherited Result fields.
 */
package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.home.entity.Banner;
import com.google.gson.annotations.SerializedName;

/**
 * 轮播图
 */
public class BannerListResult extends Result {

    @SerializedName("results")
    Banner banners;

    public Banner getBanners() {
        return banners;
    }

    public void setBanners(Banner banners) {
        this.banners = banners;
    }

}
