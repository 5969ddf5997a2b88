package com.pelratra.cosimApp.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line ticker: shows the items one after another, each new line sliding up from below every
 * timer period. A tap reports the position of the line on show. Subclasses say which text of an
 * item is shown.
 */
public abstract class BaseAutoScrollUpTextView<T> extends TextSwitcher
        implements ViewSwitcher.ViewFactory, View.OnClickListener {
    private static final long ANIMATION_DURATION = 500;

    private final List<T> mDataList = new ArrayList<>();
    private int mPosition;
    private long mTimer = 3000;
    private float mTextSize = 14;
    private boolean mRunning;
    private OnItemClickListener mOnItemClickListener;

    private final Runnable mScrollRunnable = new Runnable() {
        @Override
        public void run() {
            mPosition = (mPosition + 1) % mDataList.size();
            setText(getTextTitle(mDataList.get(mPosition)));
            postDelayed(this, mTimer);
        }
    };

    public BaseAutoScrollUpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        setOnClickListener(this);
    }

    /**
     * The line shown for one item.
     */
    protected abstract String getTextTitle(T data);

    /**
     * Replaces the items and shows the first one; a running ticker keeps running.
     */
    public void setData(List<T> dataList) {
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        mPosition = 0;
        setCurrentText(mDataList.isEmpty() ? "" : getTextTitle(mDataList.get(0)));
        if (mRunning) {
            start();
        }
    }

    /**
     * Text size in sp.
     */
    public void setTextSize(int size) {
        mTextSize = size;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    /**
     * Time each line stays, in milliseconds.
     */
    public void setTimer(long timer) {
        mTimer = timer;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Starts (or restarts) the scrolling; with fewer than two items the line just stays.
     */
    public void start() {
        mRunning = true;
        removeCallbacks(mScrollRunnable);
        if (mDataList.size() > 1) {
            postDelayed(mScrollRunnable, mTimer);
        }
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
        removeCallbacks(mScrollRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
        return textView;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null && !mDataList.isEmpty()) {
            mOnItemClickListener.onItemClick(mPosition);
        }
    }

    private Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIMATION_DURATION);
        return animation;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
