package com.pelratra.cosimApp.add.entity;

/**
 * Latest value v of one collection point; t (collected) and createTime (uploaded) are epoch
 * milliseconds as text, "0" when unknown.
 */
public class DevPointVlue {
    private String v;
    private String t;
    private String createTime;

    public String getV() {
        return v;
    }

    public String getT() {
        return t;
    }

    public String getCreateTime() {
        return createTime;
    }
}
