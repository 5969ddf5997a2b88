/*
 * Shows a list of image address strings as one image per row on top of BaseListAdapter. getZkView
 * inflates the row layout only when no recycled view is offered and keeps a ViewHolder in the
 * view's tag so reused rows skip the lookup. On every call it then has Glide load the item's
 * string into the holder's image view.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class DetailImagesAdapter extends BaseListAdapter<String> {

    private int index;

    public DetailImagesAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A non-null convertView was built by this method earlier, so its tag is already a
        // ViewHolder and the cast holds.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_published_singal_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        String item = getItem(position);
        // DiskCacheStrategy.RESOURCE stores the decoded image on disk, so rows showing the same
        // address reuse it.
        Glide.with(getContext()).load(item).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(viewHolder.itemGridaImage);

        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.item_grid_image)
        ImageView itemGridaImage;

        ViewHolder(View view) {
            // ButterKnife fills itemGridaImage through DetailImagesAdapter$ViewHolder_ViewBinding
            // and fails if the layout lacks that id.
            ButterKnife.bind(this, view);
        }
    }
}
