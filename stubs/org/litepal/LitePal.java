package org.litepal;

import android.content.Context;

/**
 * Stand-in for the LitePal library's LitePal: holds the application context that the database
 * helper opens its file with. The app calls {@link #initialize(Context)} once, in
 * Application.onCreate, before any model is saved or queried.
 */
public class LitePal {

    private static Context context;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }

    /**
     * The context given to initialize; used by Connector to open the database.
     */
    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        return context;
    }
}
