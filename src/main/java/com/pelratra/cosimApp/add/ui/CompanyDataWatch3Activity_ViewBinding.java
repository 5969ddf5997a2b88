/*
 * Connects CompanyDataWatch3Activity's package-private view fields to the views with matching ids
 * under a root view, and nulls them again on unbind. The one-argument constructor uses the
 * activity window's decor view as that root.
 */
package com.pelratra.cosimApp.add.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class CompanyDataWatch3Activity_ViewBinding implements Unbinder {
    private CompanyDataWatch3Activity target;

    public CompanyDataWatch3Activity_ViewBinding(CompanyDataWatch3Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CompanyDataWatch3Activity_ViewBinding(CompanyDataWatch3Activity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent or the view has another type.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.week = Utils.findRequiredViewAsType(source, R.id.week, "field 'week'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
        // The title_data field is bound to the view with id title_data1.
        target.title_data = Utils.findRequiredViewAsType(source, R.id.title_data1, "field 'title_data'", TextView.class);
        target.tv_cur_num = Utils.findRequiredViewAsType(source, R.id.tv_cur_num, "field 'tv_cur_num'", TextView.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    }

    @Override
    public void unbind() {
        CompanyDataWatch3Activity target = this.target;
        // A second unbind call throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.week = null;
        target.right = null;
        target.title_data = null;
        target.tv_cur_num = null;
        target.iv_left = null;
        target.iv_right = null;
    }
}
