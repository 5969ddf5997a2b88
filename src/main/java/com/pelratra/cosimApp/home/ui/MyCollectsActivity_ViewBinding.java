/*
 * Binds the fragment container field of MyCollectsActivity by id and clears it again on unbind.
 * Binding fails if the layout lacks that id, and a second unbind throws.
 */
package com.pelratra.cosimApp.home.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MyCollectsActivity_ViewBinding implements Unbinder {
    private MyCollectsActivity target;

    public MyCollectsActivity_ViewBinding(MyCollectsActivity target) {
        // Without an explicit root, the lookup runs from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MyCollectsActivity_ViewBinding(MyCollectsActivity target, View source) {
        this.target = target;

        target.singleFragmentContent = Utils.findRequiredViewAsType(source, R.id.single_fragment_content, "field 'singleFragmentContent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MyCollectsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.singleFragmentContent = null;
    }
}
