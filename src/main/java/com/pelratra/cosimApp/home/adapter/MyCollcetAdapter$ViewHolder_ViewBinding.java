/*
 * Binds four views of a collection row into a MyCollcetAdapter.ViewHolder and clears them on
 * unbind, which may run only once.
 */
package com.pelratra.cosimApp.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MyCollcetAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyCollcetAdapter.ViewHolder target;

    public MyCollcetAdapter$ViewHolder_ViewBinding(MyCollcetAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the row lacks the id or the view is
        // not of the stated type.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyCollcetAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.title = null;
        target.info = null;
        target.imgRight = null;
    }
}
