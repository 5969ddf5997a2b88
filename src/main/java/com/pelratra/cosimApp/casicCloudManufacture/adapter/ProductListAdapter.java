/*
 * Fills product grid cells from CloudThirdItem entries, showing the item's name, its tenant and
 * the first image of its image list. getZkView inflates view_grid_item_product only when there is
 * no recycled cell, and keeps a ViewHolder in the view's tag so later binds reuse the looked-up
 * views. The image is loaded through Glide from a fixed URL prefix joined with the first image's
 * path, and icon_default is shown when no path is available.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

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
import com.pelratra.cosimApp.home.entity.CloudThirdItem;

public class ProductListAdapter extends BaseListAdapter<CloudThirdItem> {
    public ProductListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no cell to recycle; otherwise its tag must be the
        // ViewHolder stored here, or the cast fails.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.view_grid_item_product, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CloudThirdItem item = getItem(position);
        holder.tvProductTitle.setText(item.getName());
        holder.tvProductAddress.setText(item.getTenant());
        // These nested checks fall back to icon_default for a null list, an empty list or a null
        // first entry, and for an empty path. Only the first entry of the list is ever used.
        if (null != item.getImage_list()) {
            if (!item.getImage_list().isEmpty()) {
                if (null != item.getImage_list() && null != item.getImage_list().get(0)) {
                    if (!item.getImage_list().get(0).getImgUrl().isEmpty()) {
                        // DiskCacheStrategy.RESOURCE keeps the decoded, transformed image on disk
                        // rather than the downloaded original, and placeholder shows icon_default
                        // until the load finishes.
                        Glide.with(getContext()).load("https://images.example/"+item.getImage_list().get(0).getImgUrl()).placeholder(R.drawable.icon_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(holder.ivProductImg);
                    } else {
                        holder.ivProductImg.setImageResource(R.drawable.icon_default);
                    }
                } else {
                    holder.ivProductImg.setImageResource(R.drawable.icon_default);
                }
            } else {
                holder.ivProductImg.setImageResource(R.drawable.icon_default);
            }
        } else {
            holder.ivProductImg.setImageResource(R.drawable.icon_default);
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.iv_product_img)
        ImageView ivProductImg;
        @BindView(R.id.tv_product_title)
        TextView tvProductTitle;
        @BindView(R.id.tv_product_address)
        TextView tvProductAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
