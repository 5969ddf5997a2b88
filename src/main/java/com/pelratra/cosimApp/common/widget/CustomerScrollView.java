package com.pelratra.cosimApp.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Scroll container of the search screen, holding its history list and hot words.
 */
public class CustomerScrollView extends ScrollView {

    public CustomerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
