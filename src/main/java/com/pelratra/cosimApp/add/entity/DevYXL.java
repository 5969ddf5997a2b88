/*
 * Holds one dated record of short-named metrics: nine float fields, plus oee and date as Strings,
 * with accessors and a toString for logging. Its field names overlap those of DeviceDate and
 * DevYXL2, but the numeric ones here are floats, while those classes keep them as text.
 */
package com.pelratra.cosimApp.add.entity;

public class DevYXL {
    /**
     * Unset float fields read as 0.0, so a record whose setter was never called cannot be told
     * apart from one whose value really is zero.
     */
    private float kjl;
    private float yxl;
    private float lyl;
    /**
     * oee is the only metric stored as a String; toString quotes it and date, while the floats
     * print unquoted.
     */
    private String oee;
    private float gzl;
    private float kjsc;
    private float gjsc;
    private float djsc;
    private float yxsc;
    private float gzsc;
    private String date;

    @Override
    public String toString() {
        return "DevYXL{" +
                "kjl=" + kjl +
                ", yxl=" + yxl +
                ", lyl=" + lyl +
                ", oee='" + oee + '\'' +
                ", gzl=" + gzl +
                ", kjsc=" + kjsc +
                ", gjsc=" + gjsc +
                ", djsc=" + djsc +
                ", yxsc=" + yxsc +
                ", gzsc=" + gzsc +
                ", date='" + date + '\'' +
                '}';
    }

    public float getKjl() {
        return kjl;
    }

    public void setKjl(float kjl) {
        this.kjl = kjl;
    }

    public float getYxl() {
        return yxl;
    }

    public void setYxl(float yxl) {
        this.yxl = yxl;
    }

    public float getLyl() {
        return lyl;
    }

    public void setLyl(float lyl) {
        this.lyl = lyl;
    }

    public String getOee() {
        return oee;
    }

    public void setOee(String oee) {
        this.oee = oee;
    }

    public float getGzl() {
        return gzl;
    }

    public void setGzl(float gzl) {
        this.gzl = gzl;
    }

    public float getKjsc() {
        return kjsc;
    }

    public void setKjsc(float kjsc) {
        this.kjsc = kjsc;
    }

    public float getGjsc() {
        return gjsc;
    }

    public void setGjsc(float gjsc) {
        this.gjsc = gjsc;
    }

    public float getDjsc() {
        return djsc;
    }

    public void setDjsc(float djsc) {
        this.djsc = djsc;
    }

    public float getYxsc() {
        return yxsc;
    }

    public void setYxsc(float yxsc) {
        this.yxsc = yxsc;
    }

    public float getGzsc() {
        return gzsc;
    }

    public void setGzsc(float gzsc) {
        this.gzsc = gzsc;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
