/*
 * Fills the rows of the hot-app list. For each position it reuses or inflates a row, loads the
 * entity's image URL with Glide into the icon, and then applies text chosen by position. Views
 * reach the holder through ButterKnife.bind, which relies on the binding class for ViewHolder.
 * Title and detail text come from the position rather than from the entity, so reordering the data
 * does not move the labels.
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
import com.pelratra.cosimApp.home.entity.AppsEntity;

/**
 * 云服务adapter
 */
public class HotAppItemAdapter extends BaseListAdapter<AppsEntity> {


    public HotAppItemAdapter(Context cxt) {
        super(cxt);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no row to recycle. One is inflated and its holder kept
        // in the tag, so recycled rows skip the view lookups.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_view_hot_apps, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // getItem comes from BaseListAdapter, and here the entity only supplies the image URL.
        AppsEntity obj = getItem(position);

        Glide.with(getContext())
                .load(obj.getAppImgurl())
                .placeholder(R.drawable.icon_default)//占位符
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//缓存资源
                .into(holder.imgCloud);
        // The first four positions get fixed title and detail text whatever the entity holds;
        // later positions have none, so a recycled row is cleared.
        // Position 0 also uses a bundled icon instead of the URL image.
        switch (position) {
            // Position 0 starts a second Glide request into the same ImageView, which replaces the
            // URL load started above with the bundled icon.
            case 0:
                holder.titleName.setText("央企融通防疫平台");
                holder.shortDetails.setText("中央企业齐心抗疫");
                Glide.with(getContext())
                        .load(R.drawable.icon_yangqirongtong)
                        .placeholder(R.drawable.icon_default)//占位符
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//缓存资源
                        .into(holder.imgCloud);
                break;
            case 1:
                holder.titleName.setText("云端应用开发工具");
                holder.shortDetails.setText("开发部署全方位服务");
                break;
            case 2:
                holder.titleName.setText("物联网接入工具");
                holder.shortDetails.setText("建立设备到云端可靠连接");
                break;
            case 3:
                holder.titleName.setText("资源共享");
                holder.shortDetails.setText("云采集、采购中心、产品中心、易物中心");
                break;
            // A row first shown at positions 0 to 3 can be recycled here and would otherwise keep
            // its old labels. Its image needs no clearing, since the URL load above runs on every
            // call.
            default:
                holder.titleName.setText("");
                holder.shortDetails.setText("");
                break;

        }
        return convertView;
    }


    /**
     * 云服务viewHolder
     */
    public class ViewHolder {
        ImageView imgCloud;
        TextView titleName;
        TextView shortDetails;
        RelativeLayout layoutCloud;

        /**
         * Binding happens once per inflated row, in the constructor, and recycled rows reuse this
         * holder through the view tag.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
