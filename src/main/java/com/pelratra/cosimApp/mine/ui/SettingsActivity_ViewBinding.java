/*
 * Binds six views of a SettingsActivity into its fields by id, and clears them again on unbind.
 * The one-argument constructor uses the activity window's decor view as the lookup root and hands
 * it to the two-argument constructor, which does the lookups. Butter Knife's
 * findRequiredViewAsType throws if an id is absent or the view has another type, so binding fails
 * at once rather than leaving a null field.
 */
package com.pelratra.cosimApp.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class SettingsActivity_ViewBinding implements Unbinder {
    private SettingsActivity target;

    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        // unbind may run only once: the stored target is cleared on the first call, so a second
        // call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are nulled, so the binding no longer holds the
        // activity.
        this.target = null;

        target.tvContent = null;
        target.appVersion = null;
        target.ivServerRight = null;
        target.layoutClearCache = null;
        target.layoutQuitId = null;
        target.llAppVersion = null;
    }

    public SettingsActivity_ViewBinding(SettingsActivity target) {
        // The decor view is the root of the whole window, so it can find any id set by the
        // activity's content layout.
        this(target, target.getWindow().getDecorView());
    }

    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        this.target = target;

        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", TextView.class);
        target.ivServerRight = Utils.findRequiredViewAsType(source, R.id.iv_server_right, "field 'ivServerRight'", ImageView.class);
        target.layoutClearCache = Utils.findRequiredViewAsType(source, R.id.layout_clear_cache, "field 'layoutClearCache'", RelativeLayout.class);
        target.layoutQuitId = Utils.findRequiredViewAsType(source, R.id.layout_quit_id, "field 'layoutQuitId'", RelativeLayout.class);
        // The field llAppVersion is bound to the id layout_app_version, unlike the other fields,
        // whose ids match their names.
        target.llAppVersion = Utils.findRequiredViewAsType(source, R.id.layout_app_version, "field 'llAppVersion'", RelativeLayout.class);
    }
}
