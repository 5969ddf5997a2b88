package com.pelratra.cosimApp.common.eventbus;

/**
 * Posted on the second back press of a home screen; every open screen finishes on it.
 */
public class ExitAppEvent {
    private boolean isExit;

    public ExitAppEvent(boolean isExit) {
        this.isExit = isExit;
    }
}
