/*
 * Shows service search results from CloudThirdItem2 entries, using the same row layout and
 * ViewHolder shape as the product search list. Each getZkView call reuses the holder stored in a
 * recycled row's tag or inflates a new row. It then writes the name and tenant, and either loads
 * the item's image through Glide or clears the view back to icon_default.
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
import com.pelratra.cosimApp.casicCloudManufacture.entity.CloudThirdItem2;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class SearchResultListServiceAdapter extends BaseListAdapter<CloudThirdItem2> {
    public SearchResultListServiceAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The new row's holder is stored as its tag, which lets later calls skip the view lookups;
        // every recycled view must carry such a tag.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.view_list_item_search_result, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CloudThirdItem2 item = getItem(position);
        holder.tvProductTitle.setText(item.getName());
        holder.tvProductAddress.setText(item.getTenant());
        // When img_url is null, no load starts and the image view is reset to icon_default.
        if (null != item.getImg_url()) {
            // Glide builds the address from a fixed prefix plus img_url, shows icon_default until
            // the image arrives, and caches the transformed resource on disk.
            Glide.with(getContext()).load("https://images.example/"+item.getImg_url()).placeholder(R.drawable.icon_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(holder.ivProductImg);
        } else {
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
