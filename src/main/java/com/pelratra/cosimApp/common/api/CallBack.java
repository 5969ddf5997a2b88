package com.pelratra.cosimApp.common.api;

import android.os.Handler;
import android.os.Looper;

/**
 * Result callback of the API clients. AsyncCallBack calls sendSuccessMessage / sendFailMessage on
 * OkHttp's thread; both hand the result to the main thread, where onSuccess and onError run and may
 * touch views.
 */
public abstract class CallBack<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public abstract void onSuccess(T result);

    /**
     * Codes 1001 to 1003 are the client's own failures (see AsyncCallBack); nothing to do by
     * default, since an ErrorEvent reports them too.
     */
    public void onError(int errorCode, String errorMsg) {
    }

    public void sendSuccessMessage(final T result) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                onSuccess(result);
            }
        });
    }

    public void sendFailMessage(final int errorCode, final String errorMsg) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                onError(errorCode, errorMsg);
            }
        });
    }
}
