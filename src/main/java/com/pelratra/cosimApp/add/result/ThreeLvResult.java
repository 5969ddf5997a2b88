/*
 * Plain holder for four long counts read by Gson; the fields are primitives, so any count missing
 * from the JSON stays 0 instead of null.
 */
package com.pelratra.cosimApp.add.result;

public class ThreeLvResult {
    private long yxs;
    private long djs;
    private long gzs;
    /**
     * Kept as a separate field; nothing here checks it against the other three counts.
     */
    private long total;

    public long getGzs() {
        return gzs;
    }

    public void setGzs(long gzs) {
        this.gzs = gzs;
    }

    public long getDjs() {
        return djs;
    }

    public void setDjs(long djs) {
        this.djs = djs;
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

}
