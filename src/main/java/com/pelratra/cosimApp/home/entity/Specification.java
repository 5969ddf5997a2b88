package com.pelratra.cosimApp.home.entity;

/**
 * One purchasable specification (version) of an app: price per unit, unit, days and commission.
 */
public class Specification {
    private long id;
    private String name;
    private double price;
    private String unit;
    private int days;
    private double commission;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public int getDays() {
        return days;
    }

    public double getCommission() {
        return commission;
    }
}
