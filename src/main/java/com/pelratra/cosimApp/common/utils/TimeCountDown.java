/*
 * Counts down on a view, showing the remaining whole intervals plus a progress label on each tick,
 * blocking clicks while running and restoring the finish label and clickability at the end. Only a
 * TextView is changed; other views are ignored.
 */
package com.pelratra.cosimApp.common.utils;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

public class TimeCountDown extends CountDownTimer {

    /**
     * Default run of 120000 ms with 1000 ms ticks, which is 120 seconds.
     */
    private static final long MILLIS_IN_FUTURE = 120000;
    private static final long COUNT_DOWN_INTERVAL = 1000;
    private static final String FINISH_TEXT = "获取验证码";
    private static final String PROGRESS_TEXT = "倒计时";

    private View mCountView;
    private String finishText;
    private String progressText;
    private long countDownInterval;
    /**
     * True before start and after onFinish, false during ticks, so callers can tell whether a
     * countdown is still running.
     */
    private boolean isFinish;
    private boolean isMobile;


    public void setIsMobile(boolean isMobile) {
        this.isMobile = isMobile;
    }
    public boolean isFinish() {
        return isFinish;
    }

    public TimeCountDown(View view, long millisInFuture, long countDownInterval, String finishText, String progressText) {
        super(millisInFuture, countDownInterval);
        this.mCountView = view;
        this.finishText = finishText;
        this.progressText = progressText;
        this.countDownInterval = countDownInterval;
        // Starts true because nothing is counting until start is called.
        this.isFinish = true;
    }

    public TimeCountDown(View view, String finishText, String progressText) {
        this(view, MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL, finishText, progressText);
    }

    public TimeCountDown(View view) {
        this(view, MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL, FINISH_TEXT, PROGRESS_TEXT);
    }


    @Override
    public void onFinish() {
        // Finishing also sets the flag, so isFinish reports true even if the view is not a
        // TextView.
        isFinish = true;
        if (mCountView instanceof TextView) {
            ((TextView) mCountView).setText(finishText);
            if (isMobile) {
                mCountView.setClickable(true);
            } else {
                mCountView.setClickable(true);
            }
        }
    }

    @Override
    public void onTick(long l) {
        // Each tick marks the countdown as running.
        isFinish = false;
        if (mCountView instanceof TextView) {
            ((TextView) mCountView).setText(l / countDownInterval + progressText);
            mCountView.setClickable(false);
        }
    }

}
