/*
 * Holds one date's device statistics: durations and rates kept as Strings, and four counts kept as
 * long. The counts share their names with Equ's fields, and the duration and rate names match
 * DevYXL's, so the three classes line up field by field for those names.
 */
package com.pelratra.cosimApp.add.entity;

public class DeviceDate {

    //日期
    private String date;

    //故障时长
    private String gzsc;

    //开机时长
    private String kjsc;

    //运行时长
    private String yxsc;

    //等待时长
    private String djsc;

    //运行率
    private String yxl;

    //故障率
    private String gzl;

    //开机率
    private String Kjl;

    //OEE
    private String oee;

    //故障数
    private long gzs;

    //总数
    private long total;

    //运行数
    private long yxs;

    //等待数
    private long djs;

    /**
     * The counts are primitive longs and read 0 when never set, while the String fields read null.
     */
    public long getGzs() {
        return gzs;
    }

    public void setGzs(long gzs) {
        this.gzs = gzs;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getYxs() {
        return yxs;
    }

    public void setYxs(long yxs) {
        this.yxs = yxs;
    }

    public long getDjs() {
        return djs;
    }

    public void setDjs(long djs) {
        this.djs = djs;
    }

    public String getGzsc() {
        return gzsc;
    }

    public void setGzsc(String gzsc) {
        this.gzsc = gzsc;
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

    public String getKjsc() {
        return kjsc;
    }

    public void setKjsc(String kjsc) {
        this.kjsc = kjsc;
    }

    public String getGzl() {
        return gzl;
    }

    public void setGzl(String gzl) {
        this.gzl = gzl;
    }

    public String getYxl() {
        return yxl;
    }

    public void setYxl(String yxl) {
        this.yxl = yxl;
    }

    public String getOee() {
        return oee;
    }

    public void setOee(String oee) {
        this.oee = oee;
    }

    /**
     * Backed by the field Kjl with a capital K; a serializer that maps fields by name sees Kjl,
     * while bean tools that go through getKjl and setKjl see kjl.
     */
    public String getKjl() {
        return Kjl;
    }

    public void setKjl(String kjl) {
        Kjl = kjl;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

}
