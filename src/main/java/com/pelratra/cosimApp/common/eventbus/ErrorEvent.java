package com.pelratra.cosimApp.common.eventbus;

import android.content.Context;

/**
 * A failed call, posted by the API layer: status 1001 to 1003 or the server's own status, with the
 * calling context so that only the screen that asked reacts.
 */
public class ErrorEvent {
    private int status;
    private String msg;
    private Object tag;
    private Context context;

    public ErrorEvent(int status, Object tag, Context context) {
        this(status, null, tag, context);
    }

    public ErrorEvent(int status, String msg, Object tag, Context context) {
        this.status = status;
        this.msg = msg;
        this.tag = tag;
        this.context = context;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Context getContext() {
        return context;
    }
}
