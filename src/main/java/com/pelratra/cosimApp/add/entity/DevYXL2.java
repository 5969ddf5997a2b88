/*
 * Holds the same dated metrics as DevYXL except oee, with every field kept as a String and only
 * getters and setters, so values pass through as text without parsing or rounding.
 */
package com.pelratra.cosimApp.add.entity;

public class DevYXL2 {
    /**
     * All fields default to null rather than zero, and there is no toString override, so printing
     * an instance shows only the class name and hash code.
     */
    private String kjl;
    private String yxl;
    private String lyl;
    private String gzl;
    private String kjsc;
    private String gjsc;
    private String djsc;
    private String yxsc;
    private String gzsc;
    private String date;

    public String getKjl() {
        return kjl;
    }

    public void setKjl(String kjl) {
        this.kjl = kjl;
    }

    public String getYxl() {
        return yxl;
    }

    public void setYxl(String yxl) {
        this.yxl = yxl;
    }

    public String getLyl() {
        return lyl;
    }

    public void setLyl(String lyl) {
        this.lyl = lyl;
    }

    public String getGzl() {
        return gzl;
    }

    public void setGzl(String gzl) {
        this.gzl = gzl;
    }

    public String getKjsc() {
        return kjsc;
    }

    public void setKjsc(String kjsc) {
        this.kjsc = kjsc;
    }

    public String getGjsc() {
        return gjsc;
    }

    public void setGjsc(String gjsc) {
        this.gjsc = gjsc;
    }

    public String getDjsc() {
        return djsc;
    }

    public void setDjsc(String djsc) {
        this.djsc = djsc;
    }

    public String getYxsc() {
        return yxsc;
    }

    public void setYxsc(String yxsc) {
        this.yxsc = yxsc;
    }

    public String getGzsc() {
        return gzsc;
    }

    public void setGzsc(String gzsc) {
        this.gzsc = gzsc;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
