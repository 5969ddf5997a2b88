/*
 * Fills MyAppsActivity's two grid fields by looking their IDs up under a root view, and nulls them
 * on unbind. A second unbind throws IllegalStateException because target is cleared on the first.
 */
package com.pelratra.cosimApp.mine.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.home.view.AutoGridView;

public class MyAppsActivity_ViewBinding implements Unbinder {
    private MyAppsActivity target;

    @UiThread
    public MyAppsActivity_ViewBinding(MyAppsActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAppsActivity_ViewBinding(MyAppsActivity target, View source) {
        this.target = target;

        // Each lookup fails if the ID is missing or the view is not an AutoGridView.
        target.gridUseApps = Utils.findRequiredViewAsType(source, R.id.grid_use_apps, "field 'gridUseApps'", AutoGridView.class);
        target.gridBuyApps = Utils.findRequiredViewAsType(source, R.id.grid_buy_apps, "field 'gridBuyApps'", AutoGridView.class);
    }

    @Override
    public void unbind() {
        MyAppsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridUseApps = null;
        target.gridBuyApps = null;
    }
}
