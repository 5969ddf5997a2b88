package com.pelratra.cosimApp.add.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The chart view of the activity_company_data_watch2 layout; it behaves exactly like EchartView.
 */
public class EchartView2 extends EchartView {

    public EchartView2(Context context) {
        super(context);
    }

    public EchartView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EchartView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
