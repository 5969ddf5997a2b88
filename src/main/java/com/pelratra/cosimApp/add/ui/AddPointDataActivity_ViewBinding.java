/*
 * Binds the activity's ten view fields by looking up each id in a source view and casting it to
 * the field's type, then clears them again on unbind.
 */
package com.pelratra.cosimApp.add.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class AddPointDataActivity_ViewBinding implements Unbinder {
    private AddPointDataActivity target;

    /**
     * Uses the window's decor view as the source, so the activity's content view must already be
     * set when this runs.
     */
    public AddPointDataActivity_ViewBinding(AddPointDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddPointDataActivity_ViewBinding(AddPointDataActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type fails here, and the
        // quoted field name appears in the message.
        target.mEqu = Utils.findRequiredViewAsType(source, R.id.m_equ, "field 'mEqu'", TextView.class);
        target.fPoint = Utils.findRequiredViewAsType(source, R.id.f_point, "field 'fPoint'", TextView.class);
        target.mPointName = Utils.findRequiredViewAsType(source, R.id.m_point_name, "field 'mPointName'", TextView.class);
        target.imgDown = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'imgDown'", ImageView.class);
        target.btnPoint = Utils.findRequiredViewAsType(source, R.id.btn_point, "field 'btnPoint'", RelativeLayout.class);
        target.fMax = Utils.findRequiredViewAsType(source, R.id.f_max, "field 'fMax'", TextView.class);
        target.uMax = Utils.findRequiredViewAsType(source, R.id.u_max, "field 'uMax'", EditText.class);
        target.fMin = Utils.findRequiredViewAsType(source, R.id.f_min, "field 'fMin'", TextView.class);
        target.uMin = Utils.findRequiredViewAsType(source, R.id.u_min, "field 'uMin'", EditText.class);
        target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", TextView.class);
    }

    @Override
    public void unbind() {
        AddPointDataActivity target = this.target;
        // A second unbind throws, because the first call sets target to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null drops the activity's references to its views.
        target.mEqu = null;
        target.fPoint = null;
        target.mPointName = null;
        target.imgDown = null;
        target.btnPoint = null;
        target.fMax = null;
        target.uMax = null;
        target.fMin = null;
        target.uMin = null;
        target.btnSure = null;
    }
}
