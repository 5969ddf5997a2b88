/*
 * Shows the pager's page titles as a scrolling row of tabs with a sliding underline. setViewPager
 * builds one TextView per tab in a horizontal strip and attaches mPageListener to the pager. As
 * the pager moves, that listener updates mSelected and mOffset, scrolls the strip toward the tab
 * and requests a redraw. onDraw reads the same two fields to place the underline, sliding it
 * toward the next tab as the offset grows. A tap on a tab calls setCurrentItem, so any selection
 * change comes back through the listener, and mViewPager must be set before any tab can be tapped.
 */
package com.pelratra.cosimApp.casicCloudManufacture.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.R;

/**
 * Scrollable row of tab titles for a ViewPager. The titles are the adapter's page titles; the
 * selected tab is coloured and underlined, a tap selects its page and paging moves the
 * selection.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout mTabStrip;
    private final Paint mIndicatorPaint = new Paint();
    private final int mIndicatorHeight;
    private final int mTabPadding;
    private ViewPager mViewPager;
    /**
     * onPageScrolled fires repeatedly during a drag and only moves the underline and the scroll
     * position; text colours change only in onPageSelected and setViewPager.
     */
    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // position is the left page of the two in view; positionOffset runs from 0 toward 1 as
            // the next page slides in.
            mSelected = position;
            mOffset = positionOffset;
            scrollToTab(position, positionOffset);
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            mSelected = position;
            mOffset = 0;
            updateTabColors();
            scrollToTab(position, 0);
            invalidate();
        }
    };
    private int mSelected;
    private float mOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the strip to the full width when the tabs are narrower, and the
        // weight of 1 on each tab shares the extra space.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; without this the underline would never be painted.
        setWillNotDraw(false);
        mIndicatorHeight = dp(2);
        mTabPadding = dp(16);
        mIndicatorPaint.setColor(ContextCompat.getColor(context, R.color.orange));
        mTabStrip = new LinearLayout(context);
        mTabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds one tab for each of the first tabCount pages and follows the pager from now on.
     */
    public void setViewPager(ViewPager viewPager, int tabCount) {
        mViewPager = viewPager;
        mTabStrip.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // Tabs past the adapter's page count get blank text.
        for (int i = 0; i < tabCount; i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(mTabPadding, dp(10), mTabPadding, dp(10));
            tab.setText(adapter != null && i < adapter.getCount() ? adapter.getPageTitle(i) : "");
            // Copied to a final local so each click listener keeps its own index.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(position);
                }
            });
            mTabStrip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
        }
        // A second call (tabs rebuilt after a reload) must not leave the old listener behind.
        viewPager.removeOnPageChangeListener(mPageListener);
        viewPager.addOnPageChangeListener(mPageListener);
        // Attaching fires no page event, so the current page is read directly to colour and
        // underline the right tab at once.
        mSelected = viewPager.getCurrentItem();
        mOffset = 0;
        updateTabColors();
        invalidate();
    }

    private void updateTabColors() {
        int selected = ContextCompat.getColor(getContext(), R.color.orange);
        int normal = ContextCompat.getColor(getContext(), R.color.gray_66);
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            ((TextView) mTabStrip.getChildAt(i)).setTextColor(i == mSelected ? selected : normal);
        }
    }

    private void scrollToTab(int position, float offset) {
        View tab = mTabStrip.getChildAt(position);
        if (tab == null) {
            return;
        }
        // x is the underline's left edge, moved by the offset. With a tab left of 200, width 100
        // and offset 0.5, x is 250; in a 400 px view the scroll becomes 250 - (400 - 100) / 2 =
        // 100.
        int x = tab.getLeft() + (int) (offset * tab.getWidth());
        // Keeps the selected tab roughly centred.
        scrollTo(x - (getWidth() - tab.getWidth()) / 2, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no tabs, or mSelected past the last tab, getChildAt returns null and nothing is
        // drawn.
        View tab = mTabStrip.getChildAt(mSelected);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = mTabStrip.getChildAt(mSelected + 1);
        // Moves both edges toward the next tab in proportion to the offset. With the tab at
        // 0..100, the next at 100..220 and offset 0.25, the bar spans 25..130.
        if (next != null && mOffset > 0) {
            left += mOffset * (next.getLeft() - left);
            right += mOffset * (next.getRight() - right);
        }
        canvas.drawRect(left, getHeight() - mIndicatorHeight, right, getHeight(), mIndicatorPaint);
    }

    private int dp(int value) {
        // Converts dp to whole pixels for the screen density; at density 2, dp(16) is 32.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
