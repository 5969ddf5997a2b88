package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.home.entity.Banner;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the home banner list: the banners in "results".
 */
public class BannerList2Result extends Result {
    @SerializedName("results")
    private List<Banner> banners;

    public List<Banner> getBanners() {
        return banners;
    }
}
