/*
 * Event object carrying either a count or a list of CloudInquiry items; each constructor sets just
 * one, leaving the other at 0 or null, so receivers must check which was supplied.
 */
package com.pelratra.cosimApp.casicCloudManufacture.eventbus;

import com.pelratra.cosimApp.home.entity.CloudInquiry;

import java.util.List;

public class Addevent {
    private  int  number;
    private  List<CloudInquiry>list;

    public Addevent(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public List<CloudInquiry> getList() {
        return list;
    }

    public void setList(List<CloudInquiry> list) {
        this.list = list;
    }

    public Addevent(List<CloudInquiry> list) {
        this.list = list;
    }
}
