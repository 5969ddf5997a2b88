/*
 * Binds NoAdminHomeActivity's views by id into its package-private fields and clears them again in
 * unbind, following ButterKnife's Unbinder contract. The one-argument constructor searches the
 * window's decor view, so it needs the content view to be set already. Each lookup throws if the
 * id is missing or the view has another type, and the error message names the field.
 */
package com.pelratra.cosimApp.add.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class NoAdminHomeActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value means the bindings have already been
     * cleared.
     */
    private NoAdminHomeActivity target;

    public NoAdminHomeActivity_ViewBinding(NoAdminHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NoAdminHomeActivity_ViewBinding(NoAdminHomeActivity target, View source) {
        this.target = target;

        // Every lookup uses findRequiredViewAsType, so a missing view or a wrong view type fails
        // at bind time rather than leaving a null field to fail later.
        target.mTabHome = Utils.findRequiredViewAsType(source, R.id.common_home_tab_home, "field 'mTabHome'", TextView.class);
        target.mTabHomeLayout = Utils.findRequiredViewAsType(source, R.id.common_home_tab_home_layout, "field 'mTabHomeLayout'", LinearLayout.class);
        target.mTabOrg = Utils.findRequiredViewAsType(source, R.id.common_home_tab_org, "field 'mTabOrg'", TextView.class);
        target.mTabAppLayout = Utils.findRequiredViewAsType(source, R.id.common_home_tab_app_layout, "field 'mTabAppLayout'", LinearLayout.class);
        target.mTabApp = Utils.findRequiredViewAsType(source, R.id.common_home_tab_app, "field 'mTabApp'", TextView.class);
        target.mTabMine = Utils.findRequiredViewAsType(source, R.id.common_home_tab_mine, "field 'mTabMine'", TextView.class);
        target.mTabOrgLayout = Utils.findRequiredViewAsType(source, R.id.common_home_tab_org_layout, "field 'mTabOrgLayout'", LinearLayout.class);
        target.mTabMineLayout = Utils.findRequiredViewAsType(source, R.id.common_home_tab_mine_layout, "field 'mTabMineLayout'", LinearLayout.class);
        target.mCommit = Utils.findRequiredViewAsType(source, R.id.common_home_commit, "field 'mCommit'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.common_home_title, "field 'mTitle'", TextView.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.common_home_layout, "field 'mLayout'", LinearLayout.class);
        target.baseTitleBarBack = Utils.findRequiredViewAsType(source, R.id.base_title_bar_back, "field 'baseTitleBarBack'", TextView.class);
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NoAdminHomeActivity target = this.target;
        // A second unbind throws, because the first call nulls target. Nulling every field
        // afterwards releases the views so the activity no longer holds them.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabHome = null;
        target.mTabHomeLayout = null;
        target.mTabOrg = null;
        target.mTabAppLayout = null;
        target.mTabApp = null;
        target.mTabMine = null;
        target.mTabOrgLayout = null;
        target.mTabMineLayout = null;
        target.mCommit = null;
        target.mTitle = null;
        target.mLayout = null;
        target.baseTitleBarBack = null;
        target.layoutTitle = null;
    }
}
