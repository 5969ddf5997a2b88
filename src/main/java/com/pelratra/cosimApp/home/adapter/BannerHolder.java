package com.pelratra.cosimApp.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * Banner page that shows a local drawable; the page data is the drawable's resource id.
 */
public class BannerHolder implements MZViewHolder<Integer> {
    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return mImageView;
    }

    @Override
    public void onBind(Context context, int position, Integer data) {
        mImageView.setImageResource(data);
    }
}
