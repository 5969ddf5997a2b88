/*
 * Binds the title TextView of a news row into NewsListAdapter.MViewHolder and clears it on unbind,
 * which throws if called twice.
 */
package com.pelratra.cosimApp.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class NewsListAdapter$MViewHolder_ViewBinding implements Unbinder {
    private NewsListAdapter.MViewHolder target;

    public NewsListAdapter$MViewHolder_ViewBinding(NewsListAdapter.MViewHolder target, View source) {
        this.target = target;

        // Throws, naming the field, if title_name is missing from the row or is not a TextView.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    }

    @Override
    public void unbind() {
        NewsListAdapter.MViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleName = null;
    }
}
