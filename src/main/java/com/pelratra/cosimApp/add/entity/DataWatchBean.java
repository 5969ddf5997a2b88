package com.pelratra.cosimApp.add.entity;

import java.io.Serializable;

/**
 * A collection point value. As a grid tile of the device detail it carries temName (point name), k
 * (key name), colId, top (shown value) and dataType; as a history row createTime/t (times), v or
 * newValue (value), time and rowKey (paging key).
 */
public class DataWatchBean implements Serializable {
    private String colId;
    private String temName;
    private String k;
    private String v;
    private String top;
    private String dataType;
    private String t;
    private String createTime;
    private String time;
    private String newValue;
    private String rowKey;

    public String getColId() {
        return colId;
    }

    public void setColId(String colId) {
        this.colId = colId;
    }

    public String getTemName() {
        return temName;
    }

    public void setTemName(String temName) {
        this.temName = temName;
    }

    public String getK() {
        return k;
    }

    public void setK(String k) {
        this.k = k;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public String getTop() {
        return top;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    /** The point's name (temName), the caption of its history chart. */
    public String getName() {
        return temName;
    }

    public String getT() {
        return t;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTime() {
        return time;
    }

    public String getNewValue() {
        return newValue;
    }

    public String getRowKey() {
        return rowKey;
    }
}
