/*
 * Event wrapping one boolean login flag, given to the constructor and readable through isLoign.
 */
package com.pelratra.cosimApp.casicCloudManufacture.eventbus;

public class LoginEvent {
    private boolean isLoign;

    public boolean isLoign() {
        return isLoign;
    }

    public void setLoign(boolean loign) {
        isLoign = loign;
    }

    public LoginEvent(boolean isLoign) {
        this.isLoign = isLoign;
    }
}
