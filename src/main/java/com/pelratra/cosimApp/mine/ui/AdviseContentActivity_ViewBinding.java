/*
 * Connects AdviseContentActivity's view fields to the views in its layout, and later releases them
 * through ButterKnife's Unbinder interface and lookup helper.
 */
package com.pelratra.cosimApp.mine.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class AdviseContentActivity_ViewBinding implements Unbinder{
    private AdviseContentActivity target;

    @UiThread
    public AdviseContentActivity_ViewBinding(AdviseContentActivity target) {
        // Without an explicit root view, the lookups search the whole activity window through its
        // decor view.
        this(target, target.getWindow().getDecorView());
    }


    @UiThread
    public AdviseContentActivity_ViewBinding(AdviseContentActivity target, View source) {
        this.target = target;
        // Each lookup throws an exception naming the field if the id is missing from source or the
        // view is not of the stated type.
        target.completeContent = Utils.findRequiredViewAsType(source, R.id.container, "field 'completeContent'", FrameLayout.class);
        target.addBtn = Utils.findRequiredViewAsType(source, R.id.add_btn, "field 'addBtn'", TextView.class);
        target.titleOn = Utils.findRequiredViewAsType(source, R.id.title_on, "field 'titleOn'", TextView.class);
        target.questionWord = Utils.findRequiredViewAsType(source, R.id.question_word, "field 'questionWord'", TextView.class);
        target.dateTime = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'dateTime'", TextView.class);
        target.myTop = Utils.findRequiredViewAsType(source, R.id.my_top, "field 'myTop'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AdviseContentActivity target = this.target;
        // After the first unbind, target is null, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each field to null drops the activity's references to its views.
        target.completeContent = null;
        target.addBtn = null;
        target.titleOn = null;
        target.questionWord = null;
        target.dateTime = null;
        target.myTop = null;
    }
}
