/*
 * Shows one purchased product per list row: quantity with a multiplication sign, price with a yuan
 * sign, goods name and its image. Rows are recycled through a holder stored in the view's tag, so
 * each call rewrites every field for the current position.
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
import com.pelratra.cosimApp.casicIndustrialMall.entity.Product;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class BuyProductListAdapter extends BaseListAdapter<Product> {

    public BuyProductListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        MViewHolder viewHolder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.view_buy_product_item, null);
            viewHolder = new MViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MViewHolder) convertView.getTag();
        }

        Product product = getItem(position);
        // Example: amount 2 and price 15.8 show "×2" and "￥15.8".
        viewHolder.itemNumber.setText("×" + product.getAmount());
        viewHolder.itemPrice.setText("￥" + product.getPrice());
        viewHolder.titleName.setText(product.getGoods_name());
        // A null or empty image path falls back to the default icon; otherwise the path is
        // appended to a fixed host prefix and loaded with the default icon as placeholder.
        if (product.getGoodsimg_url() != null && product.getGoodsimg_url().length() > 0) {
            Glide.with(getContext()).load("https://images.example/" + product.getGoodsimg_url())
                    .placeholder(R.drawable.icon_default)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(viewHolder.img);
        } else {
            // Cancels any load still pending on a recycled image view, so a former row's picture
            // cannot replace the default icon.
            Glide.with(getContext()).clear(viewHolder.img);
            viewHolder.img.setImageResource(R.drawable.icon_default);
        }

        return convertView;
    }

    class MViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title_name)
        TextView titleName;
        @BindView(R.id.item_price)
        TextView itemPrice;
        @BindView(R.id.item_number)
        TextView itemNumber;

        MViewHolder(View view) {
            ButterKnife.bind(MViewHolder.this, view);
        }


    }
}
