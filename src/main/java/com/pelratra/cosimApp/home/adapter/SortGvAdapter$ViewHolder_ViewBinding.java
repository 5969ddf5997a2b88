/*
 * Binds the icon image view and the title text view of one app cell to the ViewHolder, and
 * releases them on unbind so the holder no longer refers to the views.
 */
package com.pelratra.cosimApp.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class SortGvAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SortGvAdapter.ViewHolder target;

    /**
     * Both lookups throw if the cell layout lacks the id or holds a different view type, and the
     * message names the field.
     */
    public SortGvAdapter$ViewHolder_ViewBinding(SortGvAdapter.ViewHolder target, View source) {
        this.target = target;
        target.circleImgTitle = Utils.findRequiredViewAsType(source, R.id.iv_app, "field 'circleImgTitle'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // The null check stops a second unbind, which would otherwise run on a target that is
        // already released.
        SortGvAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.circleImgTitle = null;
        target.tvTitle = null;
    }
}
