/*
 * Connects CompanyDataWatchActivity's two pagers and its today and week labels to the views with
 * matching ids under a root view, and nulls them on unbind; the one-argument constructor uses the
 * window's decor view as that root.
 */
package com.pelratra.cosimApp.add.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class CompanyDataWatchActivity_ViewBinding implements Unbinder {
    private CompanyDataWatchActivity target;

    public CompanyDataWatchActivity_ViewBinding(CompanyDataWatchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CompanyDataWatchActivity_ViewBinding(CompanyDataWatchActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has another type.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewPager2, "field 'viewPager2'", ViewPager.class);
        target.today = Utils.findRequiredViewAsType(source, R.id.today, "field 'today'", TextView.class);
        target.week = Utils.findRequiredViewAsType(source, R.id.week, "field 'week'", TextView.class);
    }

    @Override
    public void unbind() {
        CompanyDataWatchActivity target = this.target;
        // Unbinding twice throws rather than silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.viewPager2 = null;
        target.today = null;
        target.week = null;
    }
}
