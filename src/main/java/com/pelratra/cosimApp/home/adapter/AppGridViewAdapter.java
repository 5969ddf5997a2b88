/*
 * Shows a grid of images whose items are Integer values handed directly to Glide. Each cell reuses
 * the holder from a passed-in view's tag, or it inflates item_view_grid_view and binds a new
 * holder. It then loads the item into the cell's image view.
 */
package com.pelratra.cosimApp.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class AppGridViewAdapter extends BaseListAdapter<Integer> {

    public AppGridViewAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int i, View view, ViewGroup viewGroup) {
        MViewHolder mViewHolder;
        if (view == null) {
            view = getInflater().inflate(R.layout.item_view_grid_view, null);
            mViewHolder = new MViewHolder(view);
            view.setTag(mViewHolder);
        } else {
            mViewHolder = (MViewHolder) view.getTag();
        }
        Integer integer = getItem(i);
        // Glide treats an Integer model as an Android resource id. icon_default is shown while the
        // image loads and also if the load fails.
        Glide.with(getContext()).load(integer).error(R.drawable.icon_default).placeholder(R.drawable.icon_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mViewHolder.img);
        return view;
    }

    class MViewHolder {
        ImageView img;

        MViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
