package com.pelratra.cosimApp.casicIndustrialMall.eventbus;

/**
 * Event posted after a cart checkout, telling the cart screens that the cart was emptied.
 */
public class ClearShoppingCarEvent {
    private boolean clear;

    public ClearShoppingCarEvent(boolean clear) {
        this.clear = clear;
    }

    public boolean isClear() {
        return clear;
    }
}
