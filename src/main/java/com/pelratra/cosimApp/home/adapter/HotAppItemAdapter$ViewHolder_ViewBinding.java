/*
 * Binds the four views of a hot-app list row into a HotAppItemAdapter.ViewHolder and releases them
 * again. The constructor looks up each view by id in the inflated row and stores it in the
 * holder's package-private field. Calling unbind clears those fields, and it may run only once.
 */
package com.pelratra.cosimApp.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class HotAppItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HotAppItemAdapter.ViewHolder target;

    /**
     * Each lookup throws, naming the field, if the row layout lacks that id or holds a view of
     * another type, so a layout change must keep these ids and types.
     */
    public HotAppItemAdapter$ViewHolder_ViewBinding(HotAppItemAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imgCloud = Utils.findRequiredViewAsType(source, R.id.img_cloud, "field 'imgCloud'", ImageView.class);
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.shortDetails = Utils.findRequiredViewAsType(source, R.id.short_details, "field 'shortDetails'", TextView.class);
        target.layoutCloud = Utils.findRequiredViewAsType(source, R.id.layout_cloud, "field 'layoutCloud'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HotAppItemAdapter.ViewHolder target = this.target;
        // Nulling target before the fields are cleared makes a second unbind throw instead of
        // clearing the holder twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgCloud = null;
        target.titleName = null;
        target.shortDetails = null;
        target.layoutCloud = null;
    }
}
