/*
 * Reads and writes typed values in one private SharedPreferences file, saveInfo, always through
 * the application context from HtywApplication, so callers pass no Context. Every setter, remove
 * and clean use commit(), which writes synchronously on the calling thread, and its boolean result
 * is ignored.
 */
package com.pelratra.cosimApp.add.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelratra.cosimApp.HtywApplication;

/**
 * SharedPreferences 操作工具类
 */
public class SPUtils {

    //设置文件存储的名称
    public static final String PREF_NAME = "saveInfo";

    /**
     * Returns defValue when the key is absent; a key stored under another type throws
     * ClassCastException.
     */
    public static boolean getBoolean(String key, boolean defValue) {
        return HtywApplication.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public static void setBoolean(String key, boolean value) {
        HtywApplication.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    public static String getString(String key, String defValue) {
        return HtywApplication.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void setString(String key, String value) {
        HtywApplication.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static int getInt(String key , int defValue) {
        return HtywApplication.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getInt(key, defValue);
    }
    
    public static void setInt(String key, int value) {
        HtywApplication.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }

    public static void remove(String key){
        HtywApplication.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().remove(key).commit();
    }

    /**
     * Removes every key in saveInfo; an exception from the commit is printed rather than thrown.
     */
    public static void clean(){
        SharedPreferences preferences = HtywApplication.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        if(preferences!=null){
            try {
                preferences.edit().clear().commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
