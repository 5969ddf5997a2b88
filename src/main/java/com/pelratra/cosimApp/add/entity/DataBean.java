package com.pelratra.cosimApp.add.entity;

/**
 * One city tile of the old overview grid: title and a device number.
 */
public class DataBean {
    private String title;
    private String number;

    public String getTitle() {
        return title;
    }

    public String getNumber() {
        return number;
    }
}
