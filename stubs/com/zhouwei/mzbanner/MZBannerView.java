package com.zhouwei.mzbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.DrawableRes;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the MZBannerView library's MZBannerView: a ViewPager of pages made by a
 * {@link MZHolderCreator}, with a row of indicator dots at the bottom, page clicks reported to a
 * {@link BannerPageClickListener}, and auto-play that moves to the next page (wrapping to the
 * first) every delayed time once {@link #start()} is called. Like the library, it needs a fixed
 * height in the layout: a ViewPager does not size itself to its pages.
 */
public class MZBannerView<T> extends RelativeLayout {

    private static final int INDICATOR_MARGIN_DP = 3;
    private static final int INDICATOR_BOTTOM_DP = 10;

    private final ViewPager viewPager;
    private final LinearLayout indicatorContainer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> datas = new ArrayList<>();
    private MZHolderCreator holderCreator;
    private BannerPageClickListener bannerPageClickListener;
    private int unSelectRes;
    private int selectRes;
    private int delayedTime = 3000;
    private boolean playing;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (datas.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % datas.size(), true);
            }
            handler.postDelayed(this, delayedTime);
        }
    };

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicators();
            }
        });

        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        params.bottomMargin = dp(INDICATOR_BOTTOM_DP);
        addView(indicatorContainer, params);
    }

    /**
     * Shows one page per item; the holder creator makes each page's view. The list is copied, so
     * later changes to it need another setPages call.
     */
    public void setPages(List<T> datas, MZHolderCreator mzHolderCreator) {
        this.datas.clear();
        this.datas.addAll(datas);
        this.holderCreator = mzHolderCreator;
        viewPager.setAdapter(new BannerPagerAdapter());
        indicatorContainer.removeAllViews();
        for (int i = 0; i < this.datas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = dp(INDICATOR_MARGIN_DP);
            params.rightMargin = dp(INDICATOR_MARGIN_DP);
            indicatorContainer.addView(dot, params);
        }
        updateIndicators();
    }

    /**
     * Starts auto-play: every delayed time the banner moves to the next page.
     */
    public void start() {
        playing = true;
        handler.removeCallbacks(autoPlay);
        handler.postDelayed(autoPlay, delayedTime);
    }

    /**
     * Stops auto-play until start is called again.
     */
    public void pause() {
        playing = false;
        handler.removeCallbacks(autoPlay);
    }

    /**
     * Sets the indicator drawables for the other pages and for the page shown.
     */
    public void setIndicatorRes(@DrawableRes int unSelectRes, @DrawableRes int selectRes) {
        this.unSelectRes = unSelectRes;
        this.selectRes = selectRes;
        updateIndicators();
    }

    public void setBannerPageClickListener(BannerPageClickListener bannerPageClickListener) {
        this.bannerPageClickListener = bannerPageClickListener;
    }

    /**
     * Time in milliseconds each page stays before auto-play moves on.
     */
    public void setDelayedTime(int delayedTime) {
        this.delayedTime = delayedTime;
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            handler.removeCallbacks(autoPlay);
            handler.postDelayed(autoPlay, delayedTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    private void updateIndicators() {
        int current = viewPager.getCurrentItem();
        for (int i = 0; i < indicatorContainer.getChildCount(); i++) {
            ((ImageView) indicatorContainer.getChildAt(i)).setImageResource(i == current ? selectRes : unSelectRes);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Receives taps on banner pages.
     */
    public interface BannerPageClickListener {

        void onPageClick(View view, int position);
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, final int position) {
            MZViewHolder<T> holder = holderCreator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, datas.get(position));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bannerPageClickListener != null) {
                        bannerPageClickListener.onPageClick(v, position);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
