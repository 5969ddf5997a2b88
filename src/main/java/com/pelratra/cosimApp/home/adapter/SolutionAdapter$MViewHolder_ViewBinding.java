/*
 * Finds the title text view and the image view in one news row and puts them into the MViewHolder,
 * and unbind clears both fields.
 */
package com.pelratra.cosimApp.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class SolutionAdapter$MViewHolder_ViewBinding implements Unbinder {
    private SolutionAdapter.MViewHolder target;

    /**
     * A missing id or a view of another type makes the lookup throw with the field name in the
     * message, so the row layout must keep both ids.
     */
    public SolutionAdapter$MViewHolder_ViewBinding(SolutionAdapter.MViewHolder target, View source) {
        this.target = target;
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img_o, "field 'img'", ImageView.class);
    }

    @Override
    public void unbind() {
        // After the first unbind the target is null, so a repeated call throws
        // IllegalStateException.
        SolutionAdapter.MViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleName = null;
        target.img = null;
    }
}
