/*
 * Event payload carrying either a count or a list of CloudInquiry items, depending on which
 * constructor built it; the other field keeps its default, 0 or null, until its setter is called.
 */
package com.pelratra.cosimApp.home.eventbus;

import com.pelratra.cosimApp.home.entity.CloudInquiry;

import java.util.List;

public class Addevent {
    private int number;
    private List<CloudInquiry> list;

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

    public Addevent(int number) {
        this.number = number;
    }

    public Addevent(List<CloudInquiry> list) {
        this.list = list;
    }


}
