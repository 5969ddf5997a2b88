package com.pelratra.cosimApp.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers whether the first-run guide has been shown. Kept in its own preferences file, so
 * logging out (PrefUtils.clear) does not show the guide again.
 */
public class FirstGuideUtils {
    private static final String PREF_NAME = "htyw_first_guide";
    private static final String KEY_IS_FIRST = "isFirst";
    private static FirstGuideUtils instance;
    private final SharedPreferences sp;

    private FirstGuideUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized FirstGuideUtils getInstance(Context context) {
        if (instance == null) {
            instance = new FirstGuideUtils(context);
        }
        return instance;
    }

    /**
     * True until setIsFirst(false) is called once.
     */
    public boolean isFirst() {
        return sp.getBoolean(KEY_IS_FIRST, true);
    }

    public void setIsFirst(boolean isFirst) {
        sp.edit().putBoolean(KEY_IS_FIRST, isFirst).apply();
    }
}
