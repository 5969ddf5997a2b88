/*
 * EditText that reports the back key to a registered listener before the input method consumes it,
 * so the owner can react when the user dismisses the soft keyboard with back. The key event is
 * still passed on unchanged.
 */
package com.pelratra.cosimApp.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.pelratra.cosimApp.common.utils.LogUtils;

public class MyEditText extends EditText {
    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private BackListener listener;
    public void setBackListener(BackListener listener) {
        this.listener = listener;
    }

    /**
     * onKeyPreIme runs before the input method sees the key, which is why the back press is
     * visible here while the keyboard is up.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {

        // Only the ACTION_UP half is handled, so one back press calls the listener once rather
        // than on both down and up.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            LogUtils.v("main_activity","键盘向下 "  );
            if (listener != null)
            listener.back(this);
        }
        // Returning false leaves the event unconsumed, so the keyboard still closes normally after
        // the listener runs.
        return false;
    }

    public interface BackListener{
        void  back (TextView textView );
    }
}
