/*
 * Shows a list of image paths as image-only cells. Glide loads each path, appended to a fixed host
 * prefix, into a reused row. The constructor adds the given paths, and each row's ImageView is
 * found once and cached in a ViewHolder held in the tag.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

import java.util.List;

public class MallGridviewAdapter extends BaseListAdapter<String> {
    public MallGridviewAdapter(Context context, List<String> listItems) {
        super(context);
        addAll(listItems);
    }

    @Override
    public View getZkView(int i, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Uses its own layout, but with the same horizontal_img id as the other grid adapters.
            convertView = getInflater().inflate(R.layout.mall_item_view_horiztanl, null);
            viewHolder = new ViewHolder();
            //在holder设置一个tag标志，这样ViewHolder和convertView相互持有对象，绑定在一起
            convertView.setTag(viewHolder);
            viewHolder.img = (ImageView) convertView.findViewById(R.id.horizontal_img);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        String item = getItem(i);
        // Every item is loaded as given, with the default icon as placeholder, and the decoded
        // resource is kept in Glide's disk cache.
        Glide.with(getContext())
                .load("https://img.cdn.example/" + item)
                .placeholder(R.drawable.icon_default)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(viewHolder.img);
        return convertView;
    }

    public class ViewHolder {
        ImageView img;
    }
}
