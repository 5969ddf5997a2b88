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
 * Home banner page for a banner read back from the local database (LitePal). The stored
 * getImgUrl is the same path on the image host as in the banner list reply.
 */
public class BannerNewHolder implements MZViewHolder<Banner> {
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
