package com.pelratra.cosimApp.casicCloudManufacture.eventbus;

/**
 * Price chosen in ServiceMPriceActivity. Built from a text ("价格面议", negotiable) or from a
 * number; the other value stays null or 0.
 */
public class PriceEvent {
    private String price;
    private int number;

    public PriceEvent(String price) {
        this.price = price;
    }

    public PriceEvent(int number) {
        this.number = number;
    }

    public String getPrice() {
        return price;
    }

    public int getNumber() {
        return number;
    }
}
