/*
 * Holds one company's summary parsed by Gson, where each field's SerializedName ties it to a JSON
 * key that differs from the Java name: id, no, name, num and onlineDeviceTotal.
 */
package com.pelratra.cosimApp.add.entity;

import com.google.gson.annotations.SerializedName;

public class CompanyDataBean {

    //公司id
    @SerializedName(value = "id")
    private String compnayId;

    //编号
    @SerializedName(value = "no")
    private String number;

    //公司名字
    @SerializedName(value = "name")
    private String title;

    //设备数量
    @SerializedName(value = "num")
    private String equNumber;

    //在线数量
    @SerializedName(value = "onlineDeviceTotal")
    private String equOnlineNumber;


    /**
     * The spelling compnayId is used as it stands; renaming the field or its accessors leaves the
     * JSON key unchanged, because the annotation fixes it as id.
     */
    public String getCompnayId() {
        return compnayId;
    }

    public void setCompnayId(String compnayId) {
        this.compnayId = compnayId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Device and online counts are kept as Strings and returned unparsed, so callers convert them
     * before doing arithmetic.
     */
    public String getEquNumber() {
        return equNumber;
    }

    public void setEquNumber(String equNumber) {
        this.equNumber = equNumber;
    }

    public String getEquOnlineNumber() {
        return equOnlineNumber;
    }

    public void setEquOnlineNumber(String equOnlineNumber) {
        this.equOnlineNumber = equOnlineNumber;
    }

}
