package com.pelratra.cosimApp.common.entity;

/**
 * One entry of the search history: the searched text.
 */
public class SearchData {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
