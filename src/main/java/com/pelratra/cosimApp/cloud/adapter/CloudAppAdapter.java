/*
 * Adapts a list of CloudApp items into rows of the item_view_cloud_app layout, writing each row's
 * title and info text. The items, getInflater and getItem come from BaseListAdapter, so getZkView
 * only builds or reuses the row view and fills it.
 */
package com.pelratra.cosimApp.cloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.cloud.entity.CloudApp;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

/**
 * 类描述：云应用列表适配器
 */
public class CloudAppAdapter extends BaseListAdapter<CloudApp> {

    public CloudAppAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A row is inflated only when no recycled view is passed in, and its holder is kept as the
        // tag so that reuse skips the id lookups.
        if (view == null) {
            view = getInflater().inflate(R.layout.item_view_cloud_app, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        CloudApp cloudApp = getItem(position);
        viewHolder.title.setText(cloudApp.getTitle());
        viewHolder.info.setText(cloudApp.getInfo());
        return view;
    }

    public class ViewHolder {
        ImageView img;
        TextView title;
        TextView info;
        ImageView right;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
