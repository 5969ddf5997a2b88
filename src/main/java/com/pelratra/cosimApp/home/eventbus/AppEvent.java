package com.pelratra.cosimApp.home.eventbus;

/**
 * Event for the home screens naming an app (name).
 */
public class AppEvent {
    private String name;

    public String getName() {
        return name;
    }
}
