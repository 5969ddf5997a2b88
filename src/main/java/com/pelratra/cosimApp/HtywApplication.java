package com.pelratra.cosimApp;

import android.app.Application;
import android.content.Context;

import org.litepal.LitePal;

/**
 * The app's Application: keeps the instance that non-UI code (API callbacks, push, prefs) uses as
 * its context, and starts LitePal's storage.
 */
public class HtywApplication extends Application {
    private static HtywApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LitePal.initialize(this);
    }

    public static HtywApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }
}
