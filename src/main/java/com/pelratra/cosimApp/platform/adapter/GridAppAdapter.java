/*
 * Adapter that renders each ShortCut as a grid cell with a title and an icon loaded by Glide,
 * reusing recycled cells through a tagged ViewHolder. The icon address is built from a fixed host
 * prefix plus the item's relative image path.
 */
package com.pelratra.cosimApp.platform.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.platform.entity.ShortCut;

public class GridAppAdapter extends BaseListAdapter<ShortCut> {

    public GridAppAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null parent means the layout_ attributes on the item's root are not
            // applied.
            convertView = getInflater().inflate(R.layout.item_gv_ofen_app, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ShortCut app = getItem(position);
        viewHolder.tvTitle.setText(app.getTitle());

        // The default work icon shows while loading and replaces a failed load; RESOURCE caching
        // keeps only the decoded result on disk, not the source data.
        Glide.with(getContext()).load("https://assets.example/" + app.getImgUrl()).error(R.drawable.icon_work_default)
                .placeholder(R.drawable.icon_work_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(viewHolder.ivApp);


        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.iv_app)
        ImageView ivApp;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rl_layout_1)
        LinearLayout layout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
