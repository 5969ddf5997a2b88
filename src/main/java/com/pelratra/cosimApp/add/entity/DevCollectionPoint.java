/*
 * Describes one collection point of a device model as eight String fields, each with a getter and
 * setter, plus a toString that prints all eight in quotes.
 */
package com.pelratra.cosimApp.add.entity;

public class DevCollectionPoint {
    private String devModelName;
    private String type;
    private String keyName;
    private String name;
    private String temName;
    private String dataType;
    /**
     * The value is kept as text whatever dataType says; no conversion happens here, so any parsing
     * is left to callers.
     */
    private String value;
    private String colId;

    @Override
    public String toString() {
        return "DevCollectionPoint{" +
                "devModelName='" + devModelName + '\'' +
                ", type='" + type + '\'' +
                ", keyName='" + keyName + '\'' +
                ", name='" + name + '\'' +
                ", temName='" + temName + '\'' +
                ", dataType='" + dataType + '\'' +
                ", value='" + value + '\'' +
                ", colId='" + colId + '\'' +
                '}';
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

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

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDevModelName() {
        return devModelName;
    }

    public void setDevModelName(String devModelName) {
        this.devModelName = devModelName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
