package com.pelratra.cosimApp.casicIndustrialMall.eventbus;

/**
 * Event asking the lists that receive it to reload their data.
 */
public class RefreshEvent {
    private boolean refresh;

    public RefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
