/*
 * Reads the JSON list key into a list of CityName through SerializedName; JavaBean holds the same
 * type keyed by its field name.
 */
package com.pelratra.cosimApp.add.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrgList {

    //信息列表
    @SerializedName(value = "list")
    List<CityName> cityNameList;

    public List<CityName> getCityNameList() {
        return cityNameList;
    }

    public void setCityNameList(List<CityName> cityNameList) {
        this.cityNameList = cityNameList;
    }

}
