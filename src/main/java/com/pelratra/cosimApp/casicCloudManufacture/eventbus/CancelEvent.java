/*
 * Event holding one int cancel value, 0 until its setter is called.
 */
package com.pelratra.cosimApp.casicCloudManufacture.eventbus;

public class CancelEvent {
    private int cancel;

    public int getCancel() {
        return cancel;
    }

    public void setCancel(int cancel) {
        this.cancel = cancel;
    }
}
