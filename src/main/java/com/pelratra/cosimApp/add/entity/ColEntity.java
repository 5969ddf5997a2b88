/*
 * Holds one collection point's identifiers, names, current value and fault figures as plain text
 * for display, with no logic beyond getters and setters.
 */
package com.pelratra.cosimApp.add.entity;

/**
 * A collection point of a device with its fault limits (minvalue..maxvalue) and fault rate: number
 * is the fault count, rate the percentage; "-" means no value.
 */
public class ColEntity {
    /**
     * The limits, count and rate stay as strings, so a caller that compares value with minvalue or
     * maxvalue must parse them and handle the "-" placeholder itself.
     */
    private String colId;
    private String deviceId;
    private String keyName;
    private String temName;
    private String colName;
    private String value;
    private String rate;
    private String number;
    private String minvalue;
    private String maxvalue;

    /**
     * colId, deviceId and keyName have getters but no setters, so code in this class never changes
     * them after the object exists.
     */
    public String getColId() {
        return colId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getKeyName() {
        return keyName;
    }

    public String getTemName() {
        return temName;
    }

    public void setTemName(String temName) {
        this.temName = temName;
    }

    public String getColName() {
        return colName;
    }

    public void setColName(String colName) {
        this.colName = colName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getNumber() {
        return number;
    }

    public String getMinvalue() {
        return minvalue;
    }

    public String getMaxvalue() {
        return maxvalue;
    }
}
