/*
 * Fills a grid of BuyDetails2 cells, each showing the theme, the tenant name and an image fetched
 * from a fixed remote host. Cells are recycled. The ViewHolder is kept in the view's tag, so each
 * inflated cell has its child views looked up only once.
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
import com.pelratra.cosimApp.casicIndustrialMall.entity.BuyDetails2;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class MallBuyListAdapter extends BaseListAdapter<BuyDetails2> {

    public MallBuyListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder ;
        // A null convertView means there is no recycled cell, so a new one is inflated and its
        // holder is bound. Otherwise the holder stored in the tag is reused.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.view_grid_item_product, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BuyDetails2 item = getItem(position);
        holder.tvProductTitle.setText(item.getTheme());
        holder.tvProductAddress.setText(item.getTenant_name());
        // The item's image path is appended to a fixed host. The placeholder shows while the image
        // loads, and RESOURCE caching keeps the decoded result on disk.
        if (item.getImg_url() != null) {
            Glide.with(getContext()).load("https://images.example/" + item.getImg_url()).placeholder(R.drawable.icon_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(holder.ivProductImg);
        } else {
            // Clearing cancels any load still pending on this recycled ImageView. Without it, a
            // previous item's image could replace the default icon after it is set.
            Glide.with(getContext()).clear(holder.ivProductImg);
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
