/*
 * Holds a WorkApp list behind a plain getter and setter; the list is stored and returned as given,
 * without copying.
 */
package com.pelratra.cosimApp.home.entity;

import com.pelratra.cosimApp.platform.entity.WorkApp;

import java.util.List;

public class AppsReciver {

    List<WorkApp> workAppList;

    public List<WorkApp> getWorkAppList() {
        return workAppList;
    }

    public void setWorkAppList(List<WorkApp> workAppList) {
        this.workAppList = workAppList;
    }
}
