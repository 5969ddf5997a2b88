package com.pelratra.cosimApp.add.utils;

public class JumpAddressUtils {
    public static boolean isHeaderHttpsHttp(String url) {
        if(url.length()<7)
            return false;
        if(url.substring(0,7).equals("http://"))
            return true;
        if(url.length()<8)
            return false;
        if(url.substring(0,8).equals("https://"))
            return true;
        return false;
    }
}
