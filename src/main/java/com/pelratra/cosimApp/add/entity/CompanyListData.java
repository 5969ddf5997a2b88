/*
 * Keeps static lists and a city name that any class can read or replace, so they act as state
 * shared by every class that uses them.
 */
package com.pelratra.cosimApp.add.entity;

import java.util.ArrayList;
import java.util.List;

public class CompanyListData {
    /**
     * final fixes only this reference; the list contents can still change, and the other fields
     * can also be reassigned.
     */
    public static final List<CityName> cityNames = new ArrayList<>();
    public static List<String> oneCityList = new ArrayList<>();
    public static List<CityName> oneCityAllCompany = new ArrayList<>();
    public static List<CityName> cqCompanies = new ArrayList<>();
    public static List<EquInfoBean> equAlList = new ArrayList<>();
    public static String cityName = "";
}
