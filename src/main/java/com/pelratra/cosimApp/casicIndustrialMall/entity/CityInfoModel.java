/*
 * A city name and its districts. The district list starts empty, never null, and getDistrictList
 * returns the list itself, so districts are added through it.
 */
package com.pelratra.cosimApp.casicIndustrialMall.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市，含下属区县；由 AddrXmlParser 从 assets/province_data.xml 解析得到
 */
public class CityInfoModel {
    private String name;
    /**
     * Created empty here so callers can add districts without a null check.
     */
    private List<DistrictInfoModel> districtList = new ArrayList<>();

    public CityInfoModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<DistrictInfoModel> getDistrictList() {
        return districtList;
    }
}
