/*
 * Shows CloudThirdItem2 entries in a grid; each cell holds a picture, the item name and its
 * tenant. Views are found with findViewById the first time a cell is inflated and are cached in a
 * ViewHolder kept in the view tag. The picture comes from the first entry of the item's image list
 * and is loaded by Glide from a fixed base address joined with that entry's relative URL. The
 * default icon is shown when that entry cannot be used.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.entity.CloudThirdItem2;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

import java.util.List;

public class Gridview2Adapter extends BaseListAdapter<CloudThirdItem2> {


    /**
     * The given items are added to the base adapter at construction, so the grid is populated
     * without a separate call.
     */
    public Gridview2Adapter(Context context,List<CloudThirdItem2> items) {
        super(context);
        addAll(items);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_view_horiztanl, null);
            // The holder is tagged before its fields are filled; it is the same object filled in
            // place, so the order makes no difference.
            viewHolder = new ViewHolder();
            convertView.setTag(viewHolder);
            viewHolder.img=(ImageView)convertView.findViewById(R.id.horizontal_img);
            viewHolder.tvName=(TextView)convertView.findViewById(R.id.horizontal_name);
            viewHolder.tvCom=(TextView) convertView.findViewById(R.id.horizontal_company_name);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        CloudThirdItem2 item = getItem(position);

        // The default icon is set explicitly in each fallback branch (null list, empty list, null
        // first image, or empty URL), since a recycled cell would otherwise keep the previous
        // item's picture.
        if(item.getImage_list()!=null) {
            if (item.getImage_list().isEmpty() == false) {
                if (item.getImage_list() != null && item.getImage_list().get(0) != null) {
                    if (item.getImage_list().get(0).getImgUrl().isEmpty() == false) {
                        // For a first image URL of a/b.png, Glide loads the base address followed
                        // by a/b.png and shows the placeholder while loading.
                        Glide.with(getContext()).load("https://images.cdn.example/" + item.getImage_list().get(0).getImgUrl())
                                .placeholder(R.drawable.icon_default)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .into(viewHolder.img);
                    } else {
                        viewHolder.img.setImageResource(R.drawable.icon_default);
                    }
                } else {
                    viewHolder.img.setImageResource(R.drawable.icon_default);
                }
            }else{
                viewHolder.img.setImageResource(R.drawable.icon_default);
            }
        }else{
            viewHolder.img.setImageResource(R.drawable.icon_default);
        }
        // Name and tenant are rewritten on every bind so recycled cells show current text.
        viewHolder.tvName.setText(item.getName());
        viewHolder.tvCom.setText(item.getTenant());

        return convertView;
    }

    public class ViewHolder {
       ImageView img;
       TextView tvName;
       TextView tvCom;
    }

}
