package com.pelratra.cosimApp.add.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of the document reader page (activity_pdf, id tbs_view). It has no reader of its own:
 * nothing puts a document into it.
 */
public class SuperFileView extends FrameLayout {

    public SuperFileView(Context context) {
        super(context);
    }

    public SuperFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperFileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
