/*
 * Event carrying one String, platevent, which stays null until setPlatevent is called.
 */
package com.pelratra.cosimApp.home.eventbus;

public class PlatfromEvent {
    private String platevent;

    public String getPlatevent() {
        return platevent;
    }

    public void setPlatevent(String platevent) {
        this.platevent = platevent;
    }
}
