/*
 * Adapter that draws each WorkApp as a grid cell with its name and an icon fetched by Glide,
 * reusing recycled cells through a tagged ViewHolder. When a second image URL is present it is
 * loaded into the same icon after the first.
 */
package com.pelratra.cosimApp.platform.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.platform.entity.WorkApp;

public class WorkAppAdapter extends BaseListAdapter<WorkApp> {

    public WorkAppAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_gv_ofen_app, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        WorkApp app = getItem(position);
        viewHolder.tvTitle.setText(app.getAppname());
        // The default work icon is shown while loading and on failure; RESOURCE caching stores
        // only the decoded image on disk.
        Glide.with(getContext()).load(app.getImgurl()).error(R.drawable.icon_work_default)
                .placeholder(R.drawable.icon_work_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(viewHolder.ivApp);
        // A second Glide load into the same ImageView replaces the first request, so when imgurl2
        // is non-null it is the image that ends up shown.
        if (app.getImgurl2()!=null){
            Glide.with(getContext()).load(app.getImgurl2()).error(R.drawable.icon_work_default)
                    .placeholder(R.drawable.icon_work_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(viewHolder.ivApp);
        }

        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.iv_app)
        ImageView ivApp;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
