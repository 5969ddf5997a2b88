/*
 * Plain Gson type, not a Result, that reads CityName entries from a "list" key; with no Result
 * base, it carries only this list.
 */
package com.pelratra.cosimApp.add.result;

import com.pelratra.cosimApp.add.entity.CityName;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrgList{

    @SerializedName("list")
    private List<CityName> cityNameList;

    public List<CityName> getCityNameList() {
        return cityNameList;
    }

    public void setCityNameList(List<CityName> cityNameList) {
        this.cityNameList = cityNameList;
    }

}
