/*
 * Shows ActivityEntity items as rows with an image, a title and a profile text. getZkView inflates
 * item_view_activity_list and binds a holder only when no row is passed in; otherwise it reuses
 * the holder kept in the row's tag. It then writes the item at position i into all three views.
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
import com.pelratra.cosimApp.home.entity.ActivityEntity;

public class ActivityListAdapter extends BaseListAdapter<ActivityEntity> {
    public ActivityListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = getInflater().inflate(R.layout.item_view_activity_list, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }
        ActivityEntity item = getItem(i);
        String imgUrl = item.getImgUrl();
        // The image path is appended to a fixed host, so a null path becomes the text "null" in
        // the URL. RESOURCE caches the decoded image on disk rather than the raw download.
        Glide.with(getContext()).load("https://cdn.example/"+imgUrl).placeholder(R.drawable.icon_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(viewHolder.activity);
        viewHolder.titleName.setText(item.getTitle());
        viewHolder.titleInfo.setText(item.getProfiles());
        return view;
    }
    public class ViewHolder {
        ImageView activity;
        TextView titleName;
        TextView titleInfo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
