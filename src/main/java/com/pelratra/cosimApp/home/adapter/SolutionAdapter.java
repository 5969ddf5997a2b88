/*
 * Fills rows of a Solution list, showing each item's navigator name as the title and hiding the
 * row image. Each row is inflated once, and the view tag keeps its holder so a recycled view can
 * be rebound without new lookups.
 */
package com.pelratra.cosimApp.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.home.entity.Solution;

/**
 * 资讯的适配器
 */

public class SolutionAdapter extends BaseListAdapter<Solution> {

    public SolutionAdapter(Context context) {
        super(context);
    }


    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        MViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_list_news_view, null);
            holder = new MViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MViewHolder) convertView.getTag();
        }
        //得到下标为position的item数据
        Solution item = getItem(position);
        holder.titleName.setText(item.getNavigatorname());
        // The image is set to GONE on every bind, so no row in this list shows it, and GONE also
        // frees the space the image would take in the layout.
        holder.img.setVisibility(View.GONE);
        return convertView;
    }


    class MViewHolder {
        TextView titleName;
        ImageView img;

        MViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
