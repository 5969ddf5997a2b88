package com.pelratra.cosimApp.add.entity;

/**
 * Fault count (number) and fault rate in percent (rate) of one device; "-" means no value.
 */
public class CollectLvEntity {
    private String number;
    private String rate;

    public String getNumber() {
        return number;
    }

    public String getRate() {
        return rate;
    }
}
