/*
 * Shows ActivityEntity items as image-only rows. getZkView reuses a passed-in row and takes its
 * holder from the view tag, or it inflates item_view_activity and binds a new holder. It then asks
 * Glide to load the item's image path under a fixed host into the row's image view.
 */
package com.pelratra.cosimApp.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.home.entity.ActivityEntity;

public class ActivityItemAdapter extends BaseListAdapter<ActivityEntity> {
    public ActivityItemAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = getInflater().inflate(R.layout.item_view_activity, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }
        ActivityEntity item = getItem(i);
        String imgUrl = item.getImgUrl();
        Glide.with(getContext()).load("https://cdn.example/"+imgUrl).placeholder(R.drawable.icon_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(viewHolder.activity);
        return view;
    }
    public class ViewHolder {
        ImageView activity;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
