package com.pelratra.cosimApp.home.eventbus;

/**
 * Asks the inquiry and quote lists to reload after a change.
 */
public class RefreshEvent {
    private boolean refresh;

    public RefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }
}
