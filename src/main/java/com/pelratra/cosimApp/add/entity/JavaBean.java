/*
 * Holds a list of CityName under the field name cityNameList with no SerializedName, unlike
 * OrgList, which reads the same type from the key list.
 */
package com.pelratra.cosimApp.add.entity;

import java.util.List;

public class JavaBean {

    //信息列表
    private List<CityName> cityNameList;

    public List<CityName> getCityNameList() {
        return cityNameList;
    }

    public void setCityNameList(List<CityName> cityNameList) {
        this.cityNameList = cityNameList;
    }

}
