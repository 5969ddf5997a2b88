/*
 * Fills a grid with CloudThirdItem entries, showing a picture, a name and a tenant per cell. Cells
 * inflate the shared horizontal item layout once, cache their three views in a tagged ViewHolder
 * and are refilled on every call. The picture is the first image in the item's list, fetched by
 * Glide from a fixed base address plus its relative URL. Any missing piece falls back to the
 * default icon.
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
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.home.entity.CloudThirdItem;

import java.util.List;

public class GridviewAdapter extends BaseListAdapter<CloudThirdItem> {


    /**
     * The items passed in go straight into the base adapter through addAll.
     */
    public GridviewAdapter(Context context,List<CloudThirdItem> items) {
        super(context);
        addAll(items);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_view_horiztanl, null);
            viewHolder = new ViewHolder();
            convertView.setTag(viewHolder);
            viewHolder.img=(ImageView)convertView.findViewById(R.id.horizontal_img);
            viewHolder.tvName=(TextView)convertView.findViewById(R.id.horizontal_name);
            viewHolder.tvCom=(TextView) convertView.findViewById(R.id.horizontal_company_name);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        CloudThirdItem item = getItem(position);
        // The default icon is chosen when the list is null or empty, its first element is null, or
        // that element's URL is empty. Setting it every time clears any image left in a recycled
        // cell.
        if(item.getImage_list()!=null){
            if(item.getImage_list().isEmpty()==false){
                if(item.getImage_list() !=null && item.getImage_list().get(0)!=null) {
                    if(item.getImage_list().get(0).getImgUrl().isEmpty()==false){
                        // Glide's placeholder covers the loading time, and RESOURCE caching stores
                        // the decoded image for later cells.
                        Glide.with(getContext()).load("https://images.cdn.example/" + item.getImage_list().get(0).getImgUrl())
                                .placeholder(R.drawable.icon_default)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .into(viewHolder.img);
                    }else{
                        viewHolder.img.setImageResource(R.drawable.icon_default);
                    }
                }else{
                    viewHolder.img.setImageResource(R.drawable.icon_default);
                }
            }else{
                viewHolder.img.setImageResource(R.drawable.icon_default);
            }
        }else{
            viewHolder.img.setImageResource(R.drawable.icon_default);
        }

        // Text fields are rewritten on every bind for the same recycling reason.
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
