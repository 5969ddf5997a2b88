/*
 * Fills a list of recommended items, with each row showing an icon that Glide loads
 * asynchronously, a title and a short introduction. Rows are reused through a holder kept in the
 * view tag. Each of the first four positions gets its own background drawable.
 */
package com.pelratra.cosimApp.add.adapter;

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
import com.pelratra.cosimApp.add.entity.IconsItem;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class RecommendItemAdapter extends BaseListAdapter<IconsItem>{

    public RecommendItemAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView ==null){
            convertView = getInflater().inflate(R.layout.item_view_hot_apps,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        final IconsItem item = getItem(position);
        // Glide shows icon_work_default until the address loads and caches the decoded resource on
        // disk. Aiming the request at the holder's ImageView lets Glide replace an earlier load on
        // that view when the row is reused.
        Glide.with(getContext())
                .load(item.getIconAddress())
                .placeholder(R.drawable.icon_work_default)//加载默认显示图片
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(holder.imgCloud);

        holder.titleName.setText(item.getGraphicTitle());
        holder.shortDetails.setText(item.getIntroduction());
        // Positions 0 to 3 map to icon_hot_1 through icon_hot_4. From position 4 on, this method
        // leaves layoutCloud's background as it already is.
        if (position == 0){
            holder.layoutCloud.setBackgroundResource(R.drawable.icon_hot_1);
        }else if (position == 1){
            holder.layoutCloud.setBackgroundResource(R.drawable.icon_hot_2);
        }else if (position == 2){
            holder.layoutCloud.setBackgroundResource(R.drawable.icon_hot_3);
        }else if (position == 3){
            holder.layoutCloud.setBackgroundResource(R.drawable.icon_hot_4);
        }
        return convertView;
    }

    public class ViewHolder{
        ImageView imgCloud;
        TextView titleName;
        TextView shortDetails;
        RelativeLayout layoutCloud;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
