/*
 * Stores an int id with two string values as a LitePal record. Extending DataSupport gives it
 * LitePal's save, update and query methods over its private fields.
 */
package com.pelratra.cosimApp.home.cache;

import org.litepal.crud.DataSupport;

public class DevsNum extends DataSupport{
    private int id;
    private String ctds;
    private String devs;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCtds() {
        return ctds;
    }

    public void setCtds(String ctds) {
        this.ctds = ctds;
    }

    public String getDevs() {
        return devs;
    }

    public void setDevs(String devs) {
        this.devs = devs;
    }
}
