/*
 * Holds four device counts as primitive longs, named like DeviceDate's gzs, total, yxs and djs;
 * unset counts read 0, and nothing checks that the parts add up to total.
 */
package com.pelratra.cosimApp.add.entity;

public class Equ {
    private long total;

    private long gzs;

    private long yxs;

    private long djs;

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getGzs() {
        return gzs;
    }

    public void setGzs(long gzs) {
        this.gzs = gzs;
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
}
