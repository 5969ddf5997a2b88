/*
 * Lists the pictures of the shared Bimp.tempSelectBitmap for an adapter view, plus one trailing
 * add cell. The list is read on every call, never copied, so the count, the items and the cells
 * follow its current contents.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.entity.Bimp;
import com.pelratra.cosimApp.casicCloudManufacture.entity.ImageBean;

/**
 * Photo grid of a publish form: one cell per picture in Bimp.tempSelectBitmap, then a "+" cell
 * at position size that the form uses to add a picture.
 */
public class PictureAdapter extends BaseAdapter {

    private Activity context;
    private LayoutInflater inflater;

    public PictureAdapter(Activity context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // One extra cell for "+": 3 pictures give 4 cells with the add cell at position 3, and an
        // empty list gives only the add cell.
        return Bimp.tempSelectBitmap.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no ImageBean, so it yields null.
        return position < Bimp.tempSelectBitmap.size() ? Bimp.tempSelectBitmap.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift when a picture before them is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled: a new view stores its ViewHolder as its tag, and a reused one hands
        // it back, which saves the findViewById lookup.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cloud_item_picture, parent, false);
            holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A position equal to size means the trailing add cell; smaller positions index a picture.
        if (position == Bimp.tempSelectBitmap.size()) {
            holder.image.setImageResource(R.drawable.icon_add_normal);
        } else {
            ImageBean bean = Bimp.tempSelectBitmap.get(position);
            // A picture taken here has its thumbnail; one loaded from a saved record only has
            // its URL.
            if (bean.getBitmap() != null) {
                holder.image.setImageBitmap(bean.getBitmap());
            } else {
                Glide.with(context).load(bean.getPath()).placeholder(R.drawable.icon_default)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(holder.image);
            }
        }
        return convertView;
    }

    public class ViewHolder {
        public ImageView image;
    }
}
