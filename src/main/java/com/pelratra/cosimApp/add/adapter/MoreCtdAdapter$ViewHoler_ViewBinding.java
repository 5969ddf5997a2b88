/*
 * Fills the tv field of a MoreCtdAdapter.ViewHoler from the tv_content view of a row and clears it
 * again on unbind. Utils.findRequiredViewAsType throws if the view is missing or of another type.
 * A second unbind throws IllegalStateException because target is already null.
 */
package com.pelratra.cosimApp.add.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MoreCtdAdapter$ViewHoler_ViewBinding implements Unbinder {
  private MoreCtdAdapter.ViewHoler target;

  @UiThread
  public MoreCtdAdapter$ViewHoler_ViewBinding(MoreCtdAdapter.ViewHoler target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreCtdAdapter.ViewHoler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
