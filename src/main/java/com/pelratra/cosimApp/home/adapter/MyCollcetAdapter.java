/*
 * Fills the rows of a collection list, giving each row the Collect entry's image through Glide
 * plus its title and info text. Rows are recycled by keeping a ButterKnife-bound ViewHolder in the
 * view's tag.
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
import com.pelratra.cosimApp.home.entity.Collect;

/**
 * 我的收藏
 */

public class MyCollcetAdapter extends BaseListAdapter<Collect> {


    public MyCollcetAdapter(Context cxt) {
        super(cxt);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_view_my_collect, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Collect obj = getItem(position);

        // The same default icon shows while loading and after a failed load. A bad URL therefore
        // leaves that icon instead of a recycled row's old image. Only the decoded resource is
        // cached on disk.
        Glide.with(getContext())
                .load(obj.getImg())
                .error(R.drawable.icon_work_default)//错误占位符
                .placeholder(R.drawable.icon_work_default)//占位符
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//缓存资源
                .into(holder.img);

        // Text is set on every call, overwriting whatever a recycled row held.
        holder.title.setText(obj.getTitle());
        holder.info.setText(obj.getInfo());
        
        return convertView;
    }


    public class ViewHolder {
        ImageView img;
        TextView title;
        TextView info;
        ImageView imgRight;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
