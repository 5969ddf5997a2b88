/*
 * Shows news items as rows that display only a title. Rows are inflated once and reused, with
 * their ButterKnife-bound holder kept in the view's tag. The data comes from BaseListAdapter's
 * getItem.
 */
package com.pelratra.cosimApp.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.entity.HotNews;

/**
 * 列表adapter
 */

public class NewsListAdapter extends BaseListAdapter<HotNews> {


    public NewsListAdapter(Context cxt) {
        super(cxt);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        MViewHolder holder = null;
        // Only a fresh inflation creates and binds a holder, while recycled rows reuse the tagged
        // one.
        if(convertView==null){
            convertView = getInflater().inflate(R.layout.item_list_news_view, null);
            holder = new MViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (MViewHolder) convertView.getTag();
        }
        HotNews obj= getItem(position);
        // The title is the only HotNews field shown, and setting it on every call overwrites a
        // recycled row's text.
        holder.titleName.setText(obj.getTitle());
        return convertView;
    }

    class  MViewHolder{
        TextView titleName;

         MViewHolder(View view){
             ButterKnife.bind(this,view);
    }
    }
}
