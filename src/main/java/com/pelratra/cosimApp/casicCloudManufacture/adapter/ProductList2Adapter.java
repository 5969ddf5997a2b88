/*
 * Fills grid cells with a product's name, tenant and first image. The image is loaded with Glide
 * from a base URL plus the first entry's imgUrl. Each case without a usable URL shows icon_default
 * instead.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.entity.CloudThirdItem2;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class ProductList2Adapter extends BaseListAdapter<CloudThirdItem2> {


    public ProductList2Adapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {

        // Recycled cells carry their ViewHolder as a tag, so views are looked up only once per
        // inflated cell.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.view_grid_item_product, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        CloudThirdItem2 productItem = getItem(position);

        viewHolder.tvProductTitle.setText(productItem.getName());

        viewHolder.tvProductAddress.setText(productItem.getTenant());

        // Checks run from outer to inner: list not null, list not empty, first entry not null, URL
        // not empty. The URL check must come before substring(0, 1), which throws on an empty
        // string. Any failed check sets icon_default so a recycled cell does not keep the previous
        // product's picture.
        if (productItem.getImage_list() != null) {

            if (!productItem.getImage_list().isEmpty()) {

                if (productItem.getImage_list().get(0) != null) {

                    if (!productItem.getImage_list().get(0).getImgUrl().isEmpty()) {
                        // A leading slash is dropped so the base URL, which ends in a slash, is
                        // not doubled: "/img/a.jpg" and "img/a.jpg" both yield the base URL
                        // followed by img/a.jpg.
                        if (productItem.getImage_list().get(0).getImgUrl().substring(0, 1).equals("/")) {
                            // placeholder shows icon_default while the image loads;
                            // DiskCacheStrategy.RESOURCE keeps the decoded, transformed image in
                            // Glide's disk cache.
                            Glide.with(getContext()).load("https://images.example/" + productItem.getImage_list().get(0).getImgUrl().substring(1)).placeholder(R.drawable.icon_default)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .into(viewHolder.ivProductImg);
                        } else {

                            Glide.with(getContext()).load("https://images.example/" + productItem.getImage_list().get(0).getImgUrl()).placeholder(R.drawable.icon_default)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .into(viewHolder.ivProductImg);
                        }
                    } else {
                        viewHolder.ivProductImg.setImageResource(R.drawable.icon_default);
                    }
                } else {
                    viewHolder.ivProductImg.setImageResource(R.drawable.icon_default);
                }

            } else {
                viewHolder.ivProductImg.setImageResource(R.drawable.icon_default);
            }


        } else {
            viewHolder.ivProductImg.setImageResource(R.drawable.icon_default);
        }

        return convertView;
    }

    class ViewHolder {
        ImageView ivProductImg;
        TextView tvProductTitle;
        TextView tvProductAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
