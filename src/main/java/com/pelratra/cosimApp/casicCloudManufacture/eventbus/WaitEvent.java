package com.pelratra.cosimApp.casicCloudManufacture.eventbus;

/**
 * Posted after a quote was sent, so the list of inquiries waiting for a quote reloads.
 */
public class WaitEvent {
    private boolean isWait;

    public WaitEvent(boolean isWait) {
        this.isWait = isWait;
    }

    public boolean isWait() {
        return isWait;
    }
}
