/*
 * Event wrapping one boolean quit flag, set by the constructor and changeable through setQuit.
 */
package com.pelratra.cosimApp.casicCloudManufacture.eventbus;

public class QuitEvent {
    private boolean isQuit;

    public QuitEvent(boolean isQuit) {
        this.isQuit = isQuit;
    }

    public boolean isQuit() {
        return isQuit;
    }

    public void setQuit(boolean quit) {
        isQuit = quit;
    }
}
