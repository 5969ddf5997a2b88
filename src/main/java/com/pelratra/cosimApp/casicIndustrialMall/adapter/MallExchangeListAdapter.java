/*
 * Fills a grid of ExchangeDetails cells with the goods name, the company name, the new_old value
 * and the first image from the item's image list. Cells are recycled through a ViewHolder stored
 * in each view's tag.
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
import com.pelratra.cosimApp.casicCloudManufacture.entity.ExchangeDetails;
import com.pelratra.cosimApp.casicCloudManufacture.entity.ImageUrlItem;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class MallExchangeListAdapter extends BaseListAdapter<ExchangeDetails> {

    public MallExchangeListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no recycled cell available, a new one is inflated and its holder stored as the tag.
        // Otherwise the stored holder is reused.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.view_grid_item_exchange, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ExchangeDetails item = getItem(position);
        holder.tvProductTitle.setText(item.getGoods_name());
        holder.tvProductAddress.setText(item.getCompany_name());
        holder.tvSort.setText(item.getNew_old());
        // Only the first entry of the image list is used. An absent or empty list, a null first
        // entry or an empty path each falls back to the default icon. For example, a list whose
        // first entry has an empty path shows the icon even when later entries have paths.
        if (item.getImage_list() != null && !item.getImage_list().isEmpty()) {
            if (item.getImage_list() != null && item.getImage_list().get(0) != null) {
                if (!item.getImage_list().get(0).getImgUrl().isEmpty()) {
                    // The first image's path is appended to a fixed host. The placeholder shows
                    // until the image loads, and RESOURCE caching stores the decoded result on
                    // disk.
                    Glide.with(getContext()).load("https://images.example/" + item.getImage_list().get(0).getImgUrl()).placeholder(R.drawable.icon_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(holder.ivProductImg);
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
        @BindView(R.id.tv_product_sort)
        TextView tvSort;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
