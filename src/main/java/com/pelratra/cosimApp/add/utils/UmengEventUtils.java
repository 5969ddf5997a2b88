/*
 * Forwards custom analytics events to Umeng's MobclickAgent.onEvent, with or without a label.
 */
package com.pelratra.cosimApp.add.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class UmengEventUtils {
    public static void addUmengEvent(Context context,String key,String label){
      MobclickAgent.onEvent(context,key,label);
    }

    public static void addUmengEvent(Context context,String key){
        MobclickAgent.onEvent(context,key);
    }
}
