/*
 * Looks up the title text view and the row container of one pop-window list row, stores them in
 * the given ViewHolder, and clears both fields again on unbind.
 */
package com.pelratra.cosimApp.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class PopWindowAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PopWindowAdapter.ViewHolder target;

    /**
     * Each lookup throws an exception naming the field if the row layout has no view with that id
     * or the view is of another type, so a broken layout fails at the first row built.
     */
    public PopWindowAdapter$ViewHolder_ViewBinding(PopWindowAdapter.ViewHolder target, View source) {
        this.target = target;
        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field first makes a second unbind call throw
        // rather than pass quietly.
        PopWindowAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.itemTitle = null;
        target.layout = null;
    }
}
