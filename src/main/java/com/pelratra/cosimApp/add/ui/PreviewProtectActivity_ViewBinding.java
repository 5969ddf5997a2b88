/*
 * Fills the two view fields of PreviewProtectActivity by looking up m_equ and m_content under a
 * root view, and clears them again in unbind. The one-argument constructor uses the activity
 * window's decor view as that root.
 */
package com.pelratra.cosimApp.add.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class PreviewProtectActivity_ViewBinding implements Unbinder {
  private PreviewProtectActivity target;

  @UiThread
  public PreviewProtectActivity_ViewBinding(PreviewProtectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewProtectActivity_ViewBinding(PreviewProtectActivity target, View source) {
    this.target = target;

    target.mEqu = Utils.findRequiredViewAsType(source, R.id.m_equ, "field 'mEqu'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PreviewProtectActivity target = this.target;
    // The target is nulled before the fields, so unbind works once; a second call throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEqu = null;
    target.mContent = null;
  }
}
