package com.pelratra.cosimApp.add.event;

/**
 * Carries the total device count of the state shown on the rate page (EveryLvFragment, first page
 * only) to EveryLvActivity.
 */
public class EquEvent {
    private String totalCount;

    public EquEvent(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getTotalCount() {
        return totalCount;
    }
}
