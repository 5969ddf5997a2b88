/*
 * Wraps a single int cart count as an event payload; the constructor sets it and the setter can
 * replace it later.
 */
package com.pelratra.cosimApp.casicIndustrialMall.eventbus;

public class ShoppingCarEvent {
    private int ShoppingCarNumber;

    public ShoppingCarEvent(int shoppingCarNumber) {
        ShoppingCarNumber = shoppingCarNumber;
    }

    public int getShoppingCarNumber() {
        return ShoppingCarNumber;
    }

    public void setShoppingCarNumber(int shoppingCarNumber) {
        ShoppingCarNumber = shoppingCarNumber;
    }
}
