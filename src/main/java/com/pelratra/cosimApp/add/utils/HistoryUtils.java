/*
 * Holds two shared static lists, of CityName and AppInfos entries, that any caller may read or
 * modify; final fixes only the list references.
 */
package com.pelratra.cosimApp.add.utils;

import com.pelratra.cosimApp.add.entity.AppInfos;
import com.pelratra.cosimApp.add.entity.CityName;

import java.util.ArrayList;
import java.util.List;

public class HistoryUtils {
    public final static List<CityName> historyList=new ArrayList<>();
    public static final List<AppInfos> AppList = new ArrayList<>();
}
