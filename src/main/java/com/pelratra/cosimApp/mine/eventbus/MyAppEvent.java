/*
 * Carries one boolean update flag, set by the constructor and changeable afterwards through its
 * setter.
 */
package com.pelratra.cosimApp.mine.eventbus;

public class MyAppEvent {
    private boolean isUpdate;

    public MyAppEvent(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
