/*
 * Carries an int code and a list of DataWatchBean objects with the same fields, accessors and
 * toString layout as DataEvent, but as a separate type, so code can tell the two apart by class.
 */
package com.pelratra.cosimApp.common.eventbus;

import com.pelratra.cosimApp.add.entity.DataWatchBean;

import java.util.List;

public class PreDataEvent {

    int code;
    List<DataWatchBean> dataWatchBeanList;

    @Override
    public String toString() {
        return "DataEvent{" +
                "code=" + code +
                ", dataWatchBeanList=" + dataWatchBeanList +
                '}';
    }

    /**
     * The list reference is kept as passed, without a copy.
     */
    public PreDataEvent(int code, List<DataWatchBean> dataWatchBeanList) {
        this.code=code;
        this.dataWatchBeanList = dataWatchBeanList;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataWatchBean> getDataWatchBeanList() {
        return dataWatchBeanList;
    }

    public void setDataWatchBeanList(List<DataWatchBean> dataWatchBeanList) {
        this.dataWatchBeanList = dataWatchBeanList;
    }
}
