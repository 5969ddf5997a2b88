/*
 * Event carrying a single isRefresh flag, set by the constructor and changeable later through
 * setRefresh.
 */
package com.pelratra.cosimApp.home.eventbus;

public class ListEvent {
    private boolean isRefresh;

    public ListEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
