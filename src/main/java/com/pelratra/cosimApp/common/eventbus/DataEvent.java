/*
 * Carries an int code and a list of DataWatchBean objects as one value, with accessors and a
 * toString that prints both fields.
 */
package com.pelratra.cosimApp.common.eventbus;

import com.pelratra.cosimApp.add.entity.DataWatchBean;

import java.util.List;

public class DataEvent {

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
     * The list is stored as passed, not copied, so changes the caller later makes to it show
     * through getDataWatchBeanList.
     */
    public DataEvent(int code, List<DataWatchBean> dataWatchBeanList) {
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
