/*
 * Builds one section in code rather than from a layout: a vertical LinearLayout with two plain
 * TextViews, the anchor title first and the content below it. The two setters only change the text
 * of those children.
 */
package com.pelratra.cosimApp.add.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One section of a sticky-tab page: an anchor title over its text content.
 */
public class AnchorView extends LinearLayout {

    private TextView mAnchorTxt;
    private TextView mContentTxt;

    public AnchorView(Context context) {
        // The one-argument form chains here with null attributes, so both constructors build the
        // same two children.
        this(context, null);
    }

    public AnchorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mAnchorTxt = new TextView(context);
        mContentTxt = new TextView(context);
        addView(mAnchorTxt, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mContentTxt, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAnchorTxt(String txt) {
        mAnchorTxt.setText(txt);
    }

    public void setContentTxt(String txt) {
        mContentTxt.setText(txt);
    }
}
