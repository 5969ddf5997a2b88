/*
 * Builds one card per IconsItem for the hot-products list. Glide loads the item's icon address
 * into img_cloud, and the graphic title and introduction fill the two text views. The items, the
 * inflater and the context come from BaseListAdapter. Each card keeps its ViewHolder in its tag,
 * so recycled cards skip the findViewById calls.
 */
package com.pelratra.cosimApp.add.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.entity.IconsItem;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

/**
 * 热门产品 cards: a Glide-loaded icon, the title and the short introduction of each IconsItem.
 */
public class HotProductsAdapter extends BaseListAdapter<IconsItem> {

    public HotProductsAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_view_hot_apps, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // into() cancels any load still running on a recycled ImageView, so a reused card never
        // keeps the previous item's picture. RESOURCE stores the decoded image in Glide's disk
        // cache for later binds.
        IconsItem item = getItem(position);
        // The default icon shows until the image has loaded or when it fails.
        Glide.with(getContext())
                .load(item.getIconAddress())
                .placeholder(R.drawable.icon_work_default)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(holder.imgCloud);
        holder.titleName.setText(item.getGraphicTitle());
        holder.shortDetails.setText(item.getIntroduction());
        return convertView;
    }

    class ViewHolder {
        ImageView imgCloud;
        TextView titleName;
        TextView shortDetails;

        ViewHolder(View view) {
            imgCloud = (ImageView) view.findViewById(R.id.img_cloud);
            titleName = (TextView) view.findViewById(R.id.title_name);
            shortDetails = (TextView) view.findViewById(R.id.short_details);
        }
    }
}
