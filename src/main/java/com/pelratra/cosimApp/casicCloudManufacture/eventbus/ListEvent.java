/*
 * Event wrapping a single boolean refresh flag, set by the constructor and changeable through
 * setRefresh.
 */
package com.pelratra.cosimApp.casicCloudManufacture.eventbus;

public class ListEvent {
    private  boolean isRefresh;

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
