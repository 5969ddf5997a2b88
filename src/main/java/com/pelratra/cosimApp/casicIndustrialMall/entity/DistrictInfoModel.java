/*
 * A district name and zip code, set once in the constructor and read only through getters.
 */
package com.pelratra.cosimApp.casicIndustrialMall.entity;

/**
 * 区县及其邮编
 */
public class DistrictInfoModel {
    private String name;
    private String zipcode;

    public DistrictInfoModel(String name, String zipcode) {
        this.name = name;
        this.zipcode = zipcode;
    }

    public String getName() {
        return name;
    }

    public String getZipcode() {
        return zipcode;
    }
}
