/*
 * Holds device summary figures: two totals as boxed Long, four rates as float, and a memory figure
 * as a String.
 */
package com.pelratra.cosimApp.add.entity;

public class EquBean {

    //总设备数
    private Long deviceTotal;

    //故障率
    private float gzl;

    //开机率
    private float kjl;

    //等待率
    private float djl;

    //运行率
    private float yxl;

    //总数测量点数
    private Long pointTotal;

    //内存容量
    private String memoryCapacity;

    public String getMemoryCapacity() {
        return memoryCapacity;
    }

    public void setMemoryCapacity(String memoryCapacity) {
        this.memoryCapacity = memoryCapacity;
    }

    /**
     * deviceTotal and pointTotal are boxed, so they stay null when never set, and unboxing the
     * getter's result into a long then throws NullPointerException; the float rates just read 0.0.
     */
    public Long getDeviceTotal() {
        return deviceTotal;
    }

    public void setDeviceTotal(Long deviceTotal) {
        this.deviceTotal = deviceTotal;
    }

    public float getDjl() {
        return djl;
    }

    public void setDjl(float djl) {
        this.djl = djl;
    }

    public Long getPointTotal() {
        return pointTotal;
    }

    public void setPointTotal(Long pointTotal) {
        this.pointTotal = pointTotal;
    }

    public float getGzl() {
        return gzl;
    }

    public void setGzl(float gzl) {
        this.gzl = gzl;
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
}
