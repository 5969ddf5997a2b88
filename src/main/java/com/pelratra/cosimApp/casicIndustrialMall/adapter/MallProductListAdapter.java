/*
 * Fills each product grid cell with the item's name, tenant name and an image loaded by Glide,
 * reusing the cell view and holder through the view tag. The image first comes from img_url. When
 * image_list has a first entry, that entry replaces it.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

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
import com.pelratra.cosimApp.casicIndustrialMall.entity.MallProductList;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class MallProductListAdapter extends BaseListAdapter<MallProductList> {

    public MallProductListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Fresh cells are inflated and tagged with a holder. Recycled cells reuse the holder kept
        // in the tag.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.view_grid_item_product, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MallProductList item = getItem(position);
        holder.tvProductTitle.setText(item.getName());
        holder.tvProductAddress.setText(item.getTenant_name());
        // The relative image path is appended to a fixed base address. While loading, the default
        // icon is shown.
        if (item.getImg_url() != null) {
            Glide.with(getContext())
                    .load("https://cdn.mall.example/" + item.getImg_url())
                    .placeholder(R.drawable.icon_default)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(holder.ivProductImg);
        } else {
            // Clearing first cancels any load still pending from the row this view showed before,
            // so it cannot overwrite the default icon.
            Glide.with(getContext()).clear(holder.ivProductImg);
            holder.ivProductImg.setImageResource(R.drawable.icon_default);
        }

        // With no image list, the img_url result above stays as the picture.
        if (item.getImage_list() == null || item.getImage_list().isEmpty()) {

        } else if (item.getImage_list().get(0) != null) {
            if (!item.getImage_list().get(0).getImgUrl().isEmpty()) {
                // A new load into the same ImageView replaces the img_url request, so the first
                // listed image wins. For example, with img_url "a" and a first list image "b", the
                // cell ends up showing "b".
                Glide.with(getContext())
                        .load("https://cdn.mall.example/" + item.getImage_list().get(0).getImgUrl())
                        .placeholder(R.drawable.icon_default)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(holder.ivProductImg);
            } else {
                // An empty first URL falls back to the default icon, even if img_url had started a
                // load.
                Glide.with(getContext()).clear(holder.ivProductImg);
                holder.ivProductImg.setImageResource(R.drawable.icon_default);
            }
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
