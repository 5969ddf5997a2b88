/*
 * Shows news entries as a list of titles, one TextView per row. A new row is inflated and given a
 * holder as its tag only when no view is offered for reuse. Otherwise the stored holder is reused
 * and only the title text changes.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.entity.NewEntity;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class NewsListAdapter extends BaseListAdapter<NewEntity> {
    public NewsListAdapter(Context context) {
        super(context);
    }


    @Override
    public View getZkView(final int position, View convertView, ViewGroup parent) {
        MViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.view_news_item, null);
            holder = new MViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MViewHolder) convertView.getTag();
        }
        NewEntity item = getItem(position);
        // Only the title is shown; no other field of NewEntity is read here.
        holder.titleName.setText(item.getTitle());

        return convertView;
    }


    class MViewHolder {
        @BindView(R.id.title_name)
        TextView titleName;

        MViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
