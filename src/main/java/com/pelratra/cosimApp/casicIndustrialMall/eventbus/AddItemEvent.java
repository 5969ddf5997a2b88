/*
 * Carries either a count or a list of MallQuote items as an event payload; each constructor sets
 * only one of the two fields and leaves the other at its default.
 */
package com.pelratra.cosimApp.casicIndustrialMall.eventbus;

import com.pelratra.cosimApp.casicIndustrialMall.entity.MallQuote;

import java.util.List;

public class AddItemEvent {
    private int number;
    private List<MallQuote> list;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public List<MallQuote> getList() {
        return list;
    }

    public void setList(List<MallQuote> list) {
        this.list = list;
    }

    /**
     * The list stays null here, so getList returns null for events built from a count.
     */
    public AddItemEvent(int number) {
        this.number = number;
    }

    public AddItemEvent(List<MallQuote> list) {
        this.list = list;
    }
}
