/*
 * Category holder filled reflectively; name has a getter but no setter.
 */
package com.pelratra.cosimApp.home.entity;

/**
 * One app-market category.
 */
public class AppMarket {
    private String name;

    public String getName() {
        return name;
    }
}
