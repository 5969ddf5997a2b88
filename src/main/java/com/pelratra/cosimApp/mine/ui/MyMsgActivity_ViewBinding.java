/*
 * Fills MyMsgActivity's fragment container field by looking its ID up under a root view, and nulls
 * it on unbind. A second unbind throws IllegalStateException.
 */
package com.pelratra.cosimApp.mine.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MyMsgActivity_ViewBinding implements Unbinder {
    private MyMsgActivity target;

    @UiThread
    public MyMsgActivity_ViewBinding(MyMsgActivity target) {
        // The decor view is the default root, so this runs after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyMsgActivity_ViewBinding(MyMsgActivity target, View source) {
        this.target = target;

        // The lookup fails if the ID is missing or the view is not a FrameLayout.
        target.singleFragmentContent = Utils.findRequiredViewAsType(source, R.id.single_fragment_content, "field 'singleFragmentContent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MyMsgActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.singleFragmentContent = null;
    }
}
