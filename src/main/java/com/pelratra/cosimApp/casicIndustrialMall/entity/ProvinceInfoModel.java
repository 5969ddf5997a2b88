/*
 * Holds one province name and its growing list of cities.
 */
package com.pelratra.cosimApp.casicIndustrialMall.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 省份，含下属城市；由 AddrXmlParser 从 assets/province_data.xml 解析得到
 */
public class ProvinceInfoModel {
    private String name;
    /**
     * Created empty at construction, so the parser can append cities right away without a null
     * check.
     */
    private List<CityInfoModel> cityList = new ArrayList<>();

    public ProvinceInfoModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<CityInfoModel> getCityList() {
        return cityList;
    }
}
