/*
 * Pins the header of the topmost section over the list. onScroll forwards each scroll event to the
 * optional outside listener. It then finds the section of the first visible adapter row, gets and
 * measures that section's header view, and works out how far the next visible header pushes it up.
 * It keeps the header view, its section and that offset in fields, which dispatchDraw reads to
 * paint the header over the children. The nested click listener reads mAdapter and the header-view
 * count from the list to turn raw row positions into section and position.
 */
package com.pelratra.cosimApp.casicCloudManufacture.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView over a SectionedBaseAdapter. With pinned headers on, the header of the section at the
 * top stays drawn over the list until the next header pushes it away. Clicks are reported as
 * section and position through PinnedHeaderListView.OnItemClickListener.
 */
public class PinnedHeaderListView extends ListView implements AbsListView.OnScrollListener {

    private SectionedBaseAdapter mAdapter;
    private OnScrollListener mOnScrollListener;
    private boolean mShouldPin = true;
    private View mCurrentHeader;
    private int mCurrentSection = -1;
    private float mHeaderOffset;

    public PinnedHeaderListView(Context context) {
        super(context);
        // Registers through super because this class overrides setOnScrollListener to only store
        // an outside listener; the list must stay its own scroll listener for pinning to work.
        super.setOnScrollListener(this);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(this);
    }

    public void setPinHeaders(boolean shouldPin) {
        mShouldPin = shouldPin;
        invalidate();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Clears the cached header so a view from the old adapter is never handed back as
        // convertView to the new one.
        mCurrentHeader = null;
        mCurrentSection = -1;
        // Any other adapter leaves mAdapter null, which turns pinning off and makes the nested
        // click listener ignore every click.
        mAdapter = adapter instanceof SectionedBaseAdapter ? (SectionedBaseAdapter) adapter : null;
        super.setAdapter(adapter);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Does not call super, so the list stays registered as its own listener and forwards each
        // call to l.
        mOnScrollListener = l;
    }

    /**
     * The nested listener casts adapterView to PinnedHeaderListView, so it only works when
     * registered on this class.
     */
    public void setOnItemClickListener(PinnedHeaderListView.OnItemClickListener listener) {
        super.setOnItemClickListener(listener);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        // ListView positions count rows added with addHeaderView; subtracting them gives adapter
        // positions. With one header view and firstVisibleItem 3, first is 2.
        int first = firstVisibleItem - getHeaderViewsCount();
        // A negative first means a list header view is at the top, so no section header is pinned.
        if (mAdapter == null || !mShouldPin || mAdapter.getCount() == 0 || first < 0 || visibleItemCount == 0) {
            mCurrentHeader = null;
            mHeaderOffset = 0;
            invalidate();
            return;
        }
        int section = mAdapter.getSectionForPosition(first);
        // The old header view is offered for reuse only when the section has not changed.
        View cached = section == mCurrentSection ? mCurrentHeader : null;
        mCurrentHeader = mAdapter.getSectionHeaderView(section, cached, this);
        mCurrentSection = section;
        // The pinned header is not a child of the list, so no layout pass measures it; it is
        // measured here by hand.
        measureHeader(mCurrentHeader);

        // The next header pushes the pinned one up once it reaches it.
        mHeaderOffset = 0;
        // Starts at 1 because row 0 is the one the pinned header covers. The loop stops at the
        // first section header below it. If that header's top is above the pinned header's height,
        // the offset becomes negative. With a header 40 px tall and the next header's top at 25,
        // the offset is -15, so the pinned header is drawn 15 px higher.
        for (int i = 1; i < visibleItemCount; i++) {
            int position = first + i;
            if (position < mAdapter.getCount() && mAdapter.isSectionHeader(position)) {
                View next = getChildAt(i);
                if (next != null && next.getTop() < mCurrentHeader.getMeasuredHeight()) {
                    mHeaderOffset = next.getTop() - mCurrentHeader.getMeasuredHeight();
                }
                // Stops at the first header found even when it does not overlap, since any later
                // header sits lower.
                break;
            }
        }
        invalidate();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the pinned header lands on top of them.
        super.dispatchDraw(canvas);
        if (mShouldPin && mAdapter != null && mCurrentHeader != null) {
            int saveCount = canvas.save();
            // Shifts right by the left padding and up by the push offset; the clip keeps drawing
            // within the header's own height.
            canvas.translate(getPaddingLeft(), mHeaderOffset);
            canvas.clipRect(0, 0, getWidth(), mCurrentHeader.getMeasuredHeight());
            mCurrentHeader.draw(canvas);
            canvas.restoreToCount(saveCount);
        }
    }

    private void measureHeader(View header) {
        // Width inside the paddings, floored at 0 because getWidth is 0 before the first layout.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int widthSpec = MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY);
        int heightSpec;
        // A positive fixed height is used exactly; MATCH_PARENT and WRAP_CONTENT are negative
        // constants, so they take the UNSPECIFIED branch and the header keeps its natural height.
        if (header.getLayoutParams() != null && header.getLayoutParams().height > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(header.getLayoutParams().height, MeasureSpec.EXACTLY);
        } else {
            heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        header.measure(widthSpec, heightSpec);
        // Laid out at the origin because dispatchDraw moves the canvas rather than the view.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }

    /**
     * Click listener that is told the section, and for item rows the position inside it.
     */
    public static abstract class OnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int rawPosition, long id) {
            SectionedBaseAdapter adapter = ((PinnedHeaderListView) adapterView).mAdapter;
            // Clicks on rows added with addHeaderView or addFooterView fall outside
            // 0..getCount()-1 and are dropped.
            int position = rawPosition - ((PinnedHeaderListView) adapterView).getHeaderViewsCount();
            if (adapter == null || position < 0 || position >= adapter.getCount()) {
                return;
            }
            int section = adapter.getSectionForPosition(position);
            int inSection = adapter.getPositionInSectionForPosition(position);
            // A position of -1 inside the section marks the section's header row.
            if (inSection < 0) {
                onSectionClick(adapterView, view, section, id);
            } else {
                onItemClick(adapterView, view, section, inSection, id);
            }
        }

        public abstract void onItemClick(AdapterView<?> adapterView, View view, int section, int position, long id);

        public abstract void onSectionClick(AdapterView<?> adapterView, View view, int section, long id);
    }
}
