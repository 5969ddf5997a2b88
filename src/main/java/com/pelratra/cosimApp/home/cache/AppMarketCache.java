/*
 * Keeps app-market data in static fields shared across the process: string-keyed maps for market
 * lists, app details and specification lists, plus lists of solutions, work apps and shortcuts. No
 * code here fills or clears them; callers read and write the collections directly.
 */
package com.pelratra.cosimApp.home.cache;

import com.pelratra.cosimApp.home.entity.AppDetail;
import com.pelratra.cosimApp.home.entity.AppMarketEntity;
import com.pelratra.cosimApp.home.entity.Solution;
import com.pelratra.cosimApp.home.entity.Specification;
import com.pelratra.cosimApp.platform.entity.ShortCut;
import com.pelratra.cosimApp.platform.entity.WorkApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppMarketCache {

    /**
     * 市场列表
     **/
    public static Map<String, List<AppMarketEntity>> listMap = new HashMap<>();

    /**
     * appDetail
     **/
    public static Map<String, AppDetail> AppDetailMap = new HashMap<>();

    /**
     * appSpecificList
     **/
    public static Map<String, List<Specification>> specilMap = new HashMap<>();

    /*
     * CloudList
     * */
    public static List<Solution> cloudList = new ArrayList<>();

    /**
     * useApp and myApp hold the same element type but are separate lists.
     */
    public static List<WorkApp> useApp = new ArrayList<>();

    public static List<WorkApp> myApp = new ArrayList<>();

    /**
     * 快捷方式
     */
    public static List<ShortCut> qucikApp = new ArrayList<>();

}
