/*
 * Shows HotAppCache items as rows with an app image, the app name and a synopsis. getZkView takes
 * the holder from a passed-in row's tag, or it inflates item_view_hot_apps and binds a new holder.
 * It then fills the three views from the item at position i.
 */
package com.pelratra.cosimApp.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.home.cache.HotAppCache;

public class HotAppItem2Adapter extends BaseListAdapter<HotAppCache> {

    public HotAppItem2Adapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = getInflater().inflate(R.layout.item_view_hot_apps, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }
        HotAppCache item = getItem(i);
        // The image URL is taken whole from the item. icon_default shows while the image loads,
        // and RESOURCE keeps the decoded image in Glide's disk cache for later rows.
        Glide.with(getContext()).load(item.getAppImgurl()).placeholder(R.drawable.icon_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(viewHolder.imgCloud);
        viewHolder.titleName.setText(item.getAppname());
        viewHolder.shortDetails.setText(item.getSynopsis());

        return view;
    }

    public class ViewHolder {
        ImageView imgCloud;
        TextView titleName;
        TextView shortDetails;
        RelativeLayout layoutCloud;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
