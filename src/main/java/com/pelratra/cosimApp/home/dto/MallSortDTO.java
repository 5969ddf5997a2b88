package com.pelratra.cosimApp.home.dto;

/**
 * Request body of the mall industry sort lists: level, parent id and order.
 */
public class MallSortDTO {
    private long id;
    private int levels;
    private String order;
    private String app_key;

    public void setId(long id) {
        this.id = id;
    }

    public void setLevels(int levels) {
        this.levels = levels;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }
}
