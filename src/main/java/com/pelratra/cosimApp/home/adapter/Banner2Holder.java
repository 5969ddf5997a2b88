package com.pelratra.cosimApp.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.home.entity.Banner;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * Home banner page for a banner from the banner list reply. getImgUrl is a path on the image
 * host, so the host is put in front of it.
 */
public class Banner2Holder implements MZViewHolder<Banner> {
    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return mImageView;
    }

    @Override
    public void onBind(Context context, int position, Banner data) {
        Glide.with(context).load("https://images.platform.example/" + data.getImgUrl()).placeholder(R.drawable.icon_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mImageView);
    }
}
