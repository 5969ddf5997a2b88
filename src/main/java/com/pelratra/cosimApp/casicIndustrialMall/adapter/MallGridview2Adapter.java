/*
 * Shows MallProductList items as horizontal cards with the product's first image, its name and its
 * tenant name, starting from the list given to the constructor. Rows are reused through a
 * ViewHolder held in the tag, and Glide loads the image. The image path is read from the first
 * entry of the item's image list, appended to a fixed host prefix.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.entity.ImageUrlItem;
import com.pelratra.cosimApp.casicIndustrialMall.entity.MallProductList;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

import java.util.List;

public class MallGridview2Adapter extends BaseListAdapter<MallProductList> {
    public MallGridview2Adapter(Context context, List<MallProductList> listItems) {
        super(context);
        addAll(listItems);
    }

    @Override
    public View getZkView(int i, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_view_horiztanl, null);
            viewHolder = new ViewHolder();
            //在holder设置一个tag标志，这样ViewHolder和convertView相互持有对象，绑定在一起
            convertView.setTag(viewHolder);
            // The views are found once per inflated row and kept in the holder.
            viewHolder.img = (ImageView) convertView.findViewById(R.id.horizontal_img);
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.horizontal_name);
            viewHolder.tvCom = (TextView) convertView.findViewById(R.id.horizontal_company_name);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MallProductList item = getItem(i);
        // There are three outcomes. If the list is non-empty and its first URL is non-empty, that
        // image loads. If the first URL is empty, or the list is missing or empty, the default
        // icon is shown. Only the first image is used, so a list of three images displays the
        // first one.
        if (item.getImage_list() != null && !item.getImage_list().isEmpty()) {
            if (item.getImage_list().get(0).getImgUrl().length() > 0) {
                // The default icon shows while the image loads, and the decoded resource is kept
                // in Glide's disk cache.
                Glide.with(getContext())
                        .load("https://img.cdn.example/" + item.getImage_list().get(0).getImgUrl())
                        .placeholder(R.drawable.icon_default)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(viewHolder.img);
            } else {
                // Any pending load on the recycled view is cancelled before the icon is set, so a
                // previous row's image cannot overwrite it.
                Glide.with(getContext()).clear(viewHolder.img);
                viewHolder.img.setImageResource(R.drawable.icon_default);
            }
        } else {
            // The same fallback applies when the image list is null or empty.
            Glide.with(getContext()).clear(viewHolder.img);
            viewHolder.img.setImageResource(R.drawable.icon_default);
        }
        viewHolder.tvName.setText(item.getName());
        viewHolder.tvCom.setText(item.getTenant_name());
        return convertView;
    }

    public class ViewHolder {
        ImageView img;

        TextView tvCom;
        TextView tvName;
    }
}
