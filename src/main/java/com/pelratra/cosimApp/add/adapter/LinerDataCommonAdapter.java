package com.pelratra.cosimApp.add.adapter;

import android.content.Context;

import com.pelratra.cosimApp.add.entity.EquInfoBean;

import java.util.List;

/**
 * Device rows (number, title, model, idle time, status icon) for the device list fragments. The
 * rows, updateData and the OnItemClickListener are those of LoadMoreWrapperAdapter, which has the
 * same API.
 */
public class LinerDataCommonAdapter extends LoadMoreWrapperAdapter {

    public LinerDataCommonAdapter(Context context, List<EquInfoBean> data) {
        super(context, data);
    }
}
