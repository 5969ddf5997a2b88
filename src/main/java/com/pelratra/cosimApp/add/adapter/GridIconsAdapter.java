/*
 * Fills one home-page grid cell per IconsItem: the name goes into tv_title, and Glide loads the
 * image at the item's icon address into iv_app. The items, the inflater and the context all come
 * from BaseListAdapter. Each cell keeps its holder in its tag, so recycled cells skip the view
 * lookups.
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
 * Home-page icon grid: each cell is an IconsItem's icon with its name below.
 */
public class GridIconsAdapter extends BaseListAdapter<IconsItem> {

    public GridIconsAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_gv_ofen_app, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // into() on a recycled ImageView cancels that view's earlier Glide request, so a reused
        // cell ends up showing only the current item's icon. DiskCacheStrategy.RESOURCE keeps the
        // decoded image, not the downloaded source, on disk.
        IconsItem item = getItem(position);
        holder.tvTitle.setText(item.getIconName());
        // A pending or failed load shows icon_work_default.
        Glide.with(getContext())
                .load(item.getIconAddress())
                .error(R.drawable.icon_work_default)
                .placeholder(R.drawable.icon_work_default)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(holder.ivApp);
        return convertView;
    }

    class ViewHolder {
        ImageView ivApp;
        TextView tvTitle;

        ViewHolder(View view) {
            ivApp = (ImageView) view.findViewById(R.id.iv_app);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
        }
    }
}
