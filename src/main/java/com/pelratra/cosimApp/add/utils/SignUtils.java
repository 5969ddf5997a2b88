/*
 * Holds constant result codes and the base address of the identifier query result page.
 */
package com.pelratra.cosimApp.add.utils;

public class SignUtils {
    public static final String ERRORCODE = "100";
    public static final String SUCCESSCODE = "1";
    //标识查询结果页链接
    public static String toURL = "https://dms.citln.cn/whois/ui/searchResult?identity=86.124.1/";


}
