package com.pelratra.cosimApp.mine.entity;

/**
 * One feedback entry: its category (1, 2 or 3) and its text.
 */
public class AdviseItem {
    private int type;
    private String detail;

    public int getType() {
        return type;
    }

    public String getDetail() {
        return detail;
    }
}
