/*
 * Builds the web address to open for an H5 page, and checks whether eight hours have passed since
 * a recorded time. When logged in, the page becomes a login URL that carries the stored token and
 * the original page, both URL-encoded.
 */
package com.pelratra.cosimApp.mine.utils;

import android.content.Context;

import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlLoginUtils {
    static String  urlLogin = "https://login.example/login?accessType=token&accessToken=";
    public static long onClickRefreshTokenTime = -1;

    /**
     * @param context
     * @param url 原先的h5页面
     * @return 返回需要定向的h5页面（有accessToken为登录的，无accessToken为未登录）
     */
    public static String getUrlLogin(Context context,String url) {
        String  revertUrl = "";
        String accessToken="";
        String token = PrefUtils.getInstance(context).getToken();
        try {
            // Both values are encoded as UTF-8, so a token such as "a b" becomes "a+b". If
            // encoding throws, both stay empty strings.
            accessToken = URLEncoder.encode(token,"UTF-8");
            revertUrl  = URLEncoder.encode(url,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // When logged in, the result is urlLogin + encoded token + "&revertUrl=" + encoded page.
        // Otherwise the original url is returned unchanged.
        if (PrefUtils.getInstance(context).isLogin()){
            String loginUrl = urlLogin+accessToken+"&"+"revertUrl="+revertUrl;
            // 只记录原页面，不把accessToken写入日志
            LogUtils.i("UrlLogin",url);
            return loginUrl;
        }
        LogUtils.i("UrlLogin",url);
        return url;
    }

    public static boolean beyondEightHours(long currentTimeMillis) {
        boolean isOverRefreshToken = false;
        // 28800000 ms is 8 × 3600 × 1000, that is eight hours.
        long EIGHT_AFTERWARD_MILLISECONDS = 28800000;
        long delayTime = EIGHT_AFTERWARD_MILLISECONDS + currentTimeMillis ;
        LogUtils.i("recordTime",""+currentTimeMillis);
        LogUtils.i("8小时",""+delayTime);
        // Returns true once the current time reaches the recorded time plus eight hours. For a
        // recorded 1000 ms, it is true from 28801000 ms onward.
        if (System.currentTimeMillis()>=delayTime){
            isOverRefreshToken = true;
        }
        return  isOverRefreshToken;
    }
}
