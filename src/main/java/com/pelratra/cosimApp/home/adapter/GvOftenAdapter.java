/*
 * Shows NewsEntity items as cells with a title and an image loaded from the item's URL. getZkView
 * reuses the holder kept in a passed-in view's tag, or it inflates item_gv_ofen_app and binds a
 * new holder. It then sets the title and starts the Glide load.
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
import com.pelratra.cosimApp.home.entity.NewsEntity;

public class GvOftenAdapter extends BaseListAdapter<NewsEntity> {

    public GvOftenAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = getInflater().inflate(R.layout.item_gv_ofen_app, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        NewsEntity item = getItem(i);
        holder.tvTitle.setText(item.getTitle());
        // icon_work_default is shown both while the image loads and when the load fails. A new
        // load into a reused image view replaces the one left over from that view's earlier item.
        Glide.with(getContext()).load(item.getUrl()).error(R.drawable.icon_work_default)
                .placeholder(R.drawable.icon_work_default)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(holder.circleImgTitle);

        return view;
    }

    class ViewHolder {
        ImageView circleImgTitle;
        TextView tvTitle;
        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
