/*
 * Gson response type that reads the city entries from the "data" key, unlike the results-keyed
 * types; OrgList holds the same CityName list under "list".
 */
package com.pelratra.cosimApp.add.result;

import com.pelratra.cosimApp.add.entity.CityName;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompanyListResult extends Result {

    @SerializedName("data")
    private List<CityName> cityNameList;

    public List<CityName> getCityNameList() {
        return cityNameList;
    }

    public void setCityNameList(List<CityName> cityNameList) {
        this.cityNameList = cityNameList;
    }

}
