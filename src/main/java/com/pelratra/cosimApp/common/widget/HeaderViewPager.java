/*
 * Hosts a ViewPager that fills this FrameLayout, fed by an inner PagerAdapter that builds one
 * ImageView per stored URL and loads the image with Glide. setImageUrls replaces the list and
 * jumps back to page 0, while start posts a runnable that turns one page per interval and reposts
 * itself. The running flag survives detaching: the pending runnable is removed on detach, and
 * reattaching restarts it.
 */
package com.pelratra.cosimApp.common.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel at the top of the detail pages: one page per image URL, turning to the next page
 * every few seconds once started, and back to the first after the last.
 */
public class HeaderViewPager extends FrameLayout {
    /**
     * Milliseconds between page turns, and also the delay before the first turn after start.
     */
    private static final long INTERVAL = 3000;

    private final ViewPager mViewPager;
    private final List<String> mImageUrls = new ArrayList<>();
    private ImageView.ScaleType mScaleType = ImageView.ScaleType.FIT_XY;
    private boolean mRunning;

    private final Runnable mNextRunnable = new Runnable() {
        @Override
        public void run() {
            // With zero or one image there is nothing to turn to, but the runnable still reposts
            // itself, so turning begins once more URLs are set.
            if (mImageUrls.size() > 1) {
                // The modulo wraps around, e.g. with 3 images page 2 goes to (2 + 1) % 3 = 0.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mImageUrls.size());
            }
            postDelayed(this, INTERVAL);
        }
    };

    public HeaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.setAdapter(new ImagePagerAdapter());
    }

    public void setImageUrls(List<String> imageUrls, ImageView.ScaleType scaleType) {
        mImageUrls.clear();
        if (imageUrls != null) {
            mImageUrls.addAll(imageUrls);
        }
        mScaleType = scaleType;
        // Because getItemPosition returns POSITION_NONE, this makes the pager rebuild every page,
        // so old images and the old scale type do not linger.
        mViewPager.getAdapter().notifyDataSetChanged();
        // Passing false jumps to the first page without the scroll animation.
        mViewPager.setCurrentItem(0, false);
    }

    /**
     * Starts turning the pages.
     */
    public void start() {
        mRunning = true;
        // Removing any pending runnable first stops repeated start calls from stacking several
        // runnables that would turn pages faster.
        removeCallbacks(mNextRunnable);
        postDelayed(mNextRunnable, INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRunning) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNextRunnable);
        super.onDetachedFromWindow();
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its ImageView itself, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(mScaleType);
            Glide.with(container.getContext()).load(mImageUrls.get(position)).into(imageView);
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
