/*
 * Fills cells for AppMarketEntity items with the app name and an icon loaded by Glide from the
 * item's image URL. A cell is inflated only when no view is passed in, and the holder kept in the
 * view tag serves later reuse.
 */
package com.pelratra.cosimApp.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.home.entity.AppMarketEntity;

public class SortGvAdapter extends BaseListAdapter<AppMarketEntity> {

    public SortGvAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_gv_ofen_app, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AppMarketEntity item = getItem(position);
        holder.tvTitle.setText(item.getAppname());
        // Glide shows the default work icon while it loads and also when loading fails, and it
        // caches the decoded resource on disk. Loading into the ImageView of a reused cell
        // replaces any earlier request for that view, so the cell does not end up showing the
        // previous item's icon.
        Glide.with(getContext())
                .load(item.getImgurl())
                .error(R.drawable.icon_work_default)
                .placeholder(R.drawable.icon_work_default)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(holder.circleImgTitle);
        return convertView;
    }


    class ViewHolder {
        ImageView circleImgTitle;
        TextView tvTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
