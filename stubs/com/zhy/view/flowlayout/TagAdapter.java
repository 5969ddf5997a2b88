package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Stand-in for hongyang's TagAdapter: gives a {@link TagFlowLayout} one view per item of a list.
 */
public abstract class TagAdapter<T> {

    private final List<T> tagDatas;

    public TagAdapter(List<T> datas) {
        this.tagDatas = datas;
    }

    /**
     * Makes the tag view for one item.
     */
    public abstract View getView(FlowLayout parent, int position, T t);

    int getCount() {
        return tagDatas == null ? 0 : tagDatas.size();
    }

    T getItem(int position) {
        return tagDatas.get(position);
    }
}
