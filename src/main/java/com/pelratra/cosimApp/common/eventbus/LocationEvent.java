/*
 * Wraps one boolean flag, set in the constructor and replaceable later through setLocationChanged.
 */
package com.pelratra.cosimApp.common.eventbus;

public class LocationEvent {
    private boolean isLocationChanged;

    public LocationEvent(boolean isLocationChanged) {
        this.isLocationChanged = isLocationChanged;
    }

    public boolean isLocationChanged() {
        return isLocationChanged;
    }

    public void setLocationChanged(boolean locationChanged) {
        isLocationChanged = locationChanged;
    }
}
