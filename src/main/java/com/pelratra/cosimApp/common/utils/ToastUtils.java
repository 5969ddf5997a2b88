/*
 * Shows short toasts either from a given context or from the application context, and shows a
 * toast cut to a set duration by cancelling it from a main-thread Handler.
 */
package com.pelratra.cosimApp.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.pelratra.cosimApp.HtywApplication;

/**
 * Toasts; the variants without a context use the application context.
 */
public class ToastUtils {

    public static void showShort(Context context, String message) {
        // A null context is skipped silently instead of being passed to Toast.makeText.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showShort(Context context, int resId) {
        if (context != null) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToastShort(String message) {
        showShort(HtywApplication.getContext(), message);
    }

    /**
     * Shows the message for the given milliseconds, then cancels it.
     */
    public static void showToastMillis(String message, int millis) {
        // LENGTH_LONG is the longer of the two toast lengths, so the later cancel can only shorten
        // the toast; a millis longer than that has no effect.
        final Toast toast = Toast.makeText(HtywApplication.getContext(), message, Toast.LENGTH_LONG);
        toast.show();
        // The Handler is bound to the main looper, so the cancel runs on the UI thread whichever
        // thread called this; e.g. millis 1500 hides the toast about 1.5 s after it is shown.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, millis);
    }
}
