package com.pelratra.cosimApp.casicIndustrialMall.eventbus;

/**
 * Event posted when a product has been put into the local cart.
 */
public class ShopCarEvent {
    private boolean join;

    public ShopCarEvent(boolean join) {
        this.join = join;
    }

    public boolean isJoin() {
        return join;
    }
}
