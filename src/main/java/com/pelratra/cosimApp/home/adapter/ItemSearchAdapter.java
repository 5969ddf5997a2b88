/*
 * Shows search history entries as single-line text rows in a ListView, using a plain BaseAdapter
 * over a list held by reference. Rows are inflated once and reused, with their TextView cached in
 * a holder stored as the view's tag.
 */
package com.pelratra.cosimApp.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.entity.SearchData;

import java.util.List;

/**
 * 搜索历史
 */

public class ItemSearchAdapter extends BaseAdapter {

    private Context context;
    private List<SearchData> lshistory;

    public ItemSearchAdapter(Context context, List<SearchData> lshistory) {
        this.context = context;
        this.lshistory = lshistory;
    }

    /** 决定ListView有几行可见 */
    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView requests no rows.
        return lshistory == null ? 0 : lshistory.size();
    }

    /** 返回与某行相关的数据 */
    @Override
    public Object getItem(int postion) {
        return lshistory == null ? 0 : lshistory.get(postion);
    }

    /** 返回点击行的id */
    @Override
    public long getItemId(int position) {
        // The row position serves as the row's id.
        return position;
    }

    /**
     * 为每一个Item 填充数据和显示视图
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoler holer ;
        if (convertView == null) {
            holer = new ViewHoler();
            // Passing parent with attachToRoot false lets the row take its layout params from the
            // list without being added to it here.
            convertView = LayoutInflater.from(context).inflate(R.layout.history_listview_item, parent, false);
            holer.tv = convertView.findViewById(R.id.tv_content);
            convertView.setTag(holer);
        } else {
            holer = (ViewHoler) convertView.getTag();
        }

        // The entry's name is the only text placed in the row.
        SearchData data = lshistory.get(position);
        holer.tv.setText(data.getName());
        return convertView;
    }

    class ViewHoler {
        TextView tv;
    }
}
