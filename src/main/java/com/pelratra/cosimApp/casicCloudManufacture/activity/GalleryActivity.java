/*
 * Pages through the shared picture list Bimp.tempSelectBitmap, one ImageView per page, which
 * GalleryAdapter builds and drops as the pager asks. initView wires the pager and a page listener;
 * initData then jumps to the requested picture and writes the title. The adapter and the title
 * both read the shared list directly rather than a copy.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.entity.Bimp;
import com.pelratra.cosimApp.casicCloudManufacture.entity.ImageBean;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;

/**
 * Full-size preview of the pictures picked on a publish form (Bimp.tempSelectBitmap). Opens at
 * the picture given by the int extra "ID"; paging shows the others, the title shows "n/total".
 */
public class GalleryActivity extends BaseTitleActivity {
    private ViewPager viewPager;

    @Override
    protected int getContentResId() {
        return R.layout.activity_gallery;
    }

    @Override
    public void initView() {
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new GalleryAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
    }

    @Override
    public void initData() {
        int position = getIntent().getIntExtra("ID", 0);
        // A start index past the end falls back to the first picture; for example, ID 5 with 3
        // pictures opens at 1/3.
        if (position >= Bimp.tempSelectBitmap.size()) {
            position = 0;
        }
        viewPager.setCurrentItem(position);
        // Called directly because selecting page 0, which is already the current page, raises no
        // onPageSelected.
        showPosition(position);
    }

    private void showPosition(int position) {
        // Position is zero-based, so page 2 of 5 pictures shows "3/5".
        setTitleText((position + 1) + "/" + Bimp.tempSelectBitmap.size());
    }

    private class GalleryAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Read on every call, so the page count follows the shared list.
            return Bimp.tempSelectBitmap.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its ImageView itself, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(GalleryActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageBean bean = Bimp.tempSelectBitmap.get(position);
            // Same source order as the grid: the thumbnail if there is one, else the URL.
            if (bean.getBitmap() != null) {
                imageView.setImageBitmap(bean.getBitmap());
            } else {
                Glide.with(GalleryActivity.this).load(bean.getPath()).placeholder(R.drawable.icon_default)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
            }
            // The pager shows only views the adapter adds to the container; destroyItem removes
            // the same view when the page is dropped.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
