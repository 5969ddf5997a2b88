/*
 * Plain bean with two long score item ids, numbered 4 and 5, read and written only through their
 * getters and setters; unset ids read 0.
 */
package com.pelratra.cosimApp.casicCloudManufacture.entity;

public class Pj2 {
    long scoreitemId_4;
    long scoreitemId_5;

    public long getScoreitemId_4() {
        return scoreitemId_4;
    }

    public void setScoreitemId_4(long scoreitemId_4) {
        this.scoreitemId_4 = scoreitemId_4;
    }

    public long getScoreitemId_5() {
        return scoreitemId_5;
    }

    public void setScoreitemId_5(long scoreitemId_5) {
        this.scoreitemId_5 = scoreitemId_5;
    }
}
