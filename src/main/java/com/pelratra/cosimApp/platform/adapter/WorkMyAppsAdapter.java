/*
 * Turns a list of WorkApp items into grid rows that show the app name, an icon loaded with Glide,
 * and a layout that is visible only while applyStatus is 0. A row is inflated once and its
 * ViewHolder is stored in the view's tag, so later calls that pass that view back reuse the holder
 * instead of looking the views up again.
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
import com.pelratra.cosimApp.platform.entity.WorkApp;

public class WorkMyAppsAdapter extends BaseListAdapter<WorkApp> {

    public WorkMyAppsAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View view, ViewGroup parent) {
        ViewHolder holder;

        if (view == null) {
            view = getInflater().inflate(R.layout.item_gv_ofen_app, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        WorkApp app = getItem(position);
        holder.tvTitle.setText(app.getAppname());

        Glide.with(getContext()).load(app.getImgurl())
                .error(R.drawable.icon_work_default)
                .placeholder(R.drawable.icon_work_default)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(holder.ivApp);
        // When imgurl2 is set, a second Glide load targets the same ImageView; Glide clears the
        // earlier request on that view, so the imgurl2 image is the one shown.
        if (app.getImgurl2() != null) {
            Glide.with(getContext()).load(app.getImgurl2())
                    .error(R.drawable.icon_work_default)
                    .placeholder(R.drawable.icon_work_default)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(holder.ivApp);
        }
        // Both branches set the visibility because a reused row keeps whatever state the last item
        // left on it.
        if (app.getApplyStatus() == 0) {
            holder.linearLayout.setVisibility(View.VISIBLE);
        } else {
            holder.linearLayout.setVisibility(View.GONE);
        }

        return view;
    }

    public class ViewHolder {
        @BindView(R.id.iv_app)
        ImageView ivApp;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rl_layout_1)
        LinearLayout linearLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
