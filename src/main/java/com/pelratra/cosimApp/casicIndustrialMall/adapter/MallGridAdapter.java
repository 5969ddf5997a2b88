/*
 * Shows BuyDetails2 items as horizontal cards with an image, a theme and a tenant name, taking the
 * initial list in the constructor. Rows are reused through a ViewHolder held in the tag. Glide
 * loads the image from the item's relative image path, and the default icon is shown instead when
 * that path is null or empty.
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
import com.pelratra.cosimApp.casicIndustrialMall.entity.BuyDetails2;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

import java.util.List;

public class MallGridAdapter extends BaseListAdapter<BuyDetails2> {
    public MallGridAdapter(Context context, List<BuyDetails2> listItems) {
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
            // The views are looked up once, when the row is first inflated, and cached in the
            // holder for later reuse.
            viewHolder.img = (ImageView) convertView.findViewById(R.id.horizontal_img);
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.horizontal_name);
            viewHolder.tvCom = (TextView) convertView.findViewById(R.id.horizontal_company_name);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        BuyDetails2 item = getItem(i);
        if (item.getImg_url() != null && item.getImg_url().length() > 0) {
            // The relative path is appended to a fixed image host prefix. The default icon shows
            // while the image loads, and the decoded resource is kept in Glide's disk cache.
            Glide.with(getContext())
                    .load("https://img.cdn.example/" + item.getImg_url())
                    .placeholder(R.drawable.icon_default)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(viewHolder.img);

        } else {
            // Clearing cancels any Glide load still pending on a reused image view, so an earlier
            // row's image cannot land after the default icon is set.
            Glide.with(getContext()).clear(viewHolder.img);
            viewHolder.img.setImageResource(R.drawable.icon_default);
        }
        viewHolder.tvName.setText(item.getTheme());
        viewHolder.tvCom.setText(item.getTenant_name());
        return convertView;
    }

    public class ViewHolder {
        ImageView img;

        TextView tvCom;
        TextView tvName;
    }
}
