/*
 * Plain bean holding three long score item ids, each with its own getter and setter and no other
 * logic; unset ids read as 0, the default for a long field.
 */
package com.pelratra.cosimApp.casicCloudManufacture.entity;

public class Pj {
    long scoreitemId_1;
    long scoreitemId_2;
    long scoreitemId_3;

    public long getScoreitemId_1() {
        return scoreitemId_1;
    }

    public void setScoreitemId_1(long scoreitemId_1) {
        this.scoreitemId_1 = scoreitemId_1;
    }

    public long getScoreitemId_2() {
        return scoreitemId_2;
    }

    public void setScoreitemId_2(long scoreitemId_2) {
        this.scoreitemId_2 = scoreitemId_2;
    }

    public long getScoreitemId_3() {
        return scoreitemId_3;
    }

    public void setScoreitemId_3(long scoreitemId_3) {
        this.scoreitemId_3 = scoreitemId_3;
    }
}
