package com.pelratra.cosimApp.casicCloudManufacture.eventbus;

/**
 * Category picked in SelectSort2Activity: the path shown to the user ("A>B" or "A>B>C")
 * and the id of the deepest level picked.
 */
public class SortEvent {
    private String name;
    private long id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
