/*
 * Fills the five view fields of AmServiceActivity by looking each id up under a root view, and
 * unbind nulls them and lets go of the activity.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class AmServiceActivity_ViewBinding implements Unbinder {
  private AmServiceActivity target;

  public AmServiceActivity_ViewBinding(AmServiceActivity target) {
    // With only the activity given, lookups start at its window decor view, so its content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AmServiceActivity_ViewBinding(AmServiceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view is not of the given class, so a
    // layout lacking any of these five views fails here.
    target.serviceWaitQuote = Utils.findRequiredViewAsType(source, R.id.service_wait_quote, "field 'serviceWaitQuote'", TextView.class);
    target.serviceMineQuote = Utils.findRequiredViewAsType(source, R.id.service_mine_quote, "field 'serviceMineQuote'", TextView.class);
    target.serviceOrder = Utils.findRequiredViewAsType(source, R.id.service_order, "field 'serviceOrder'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AmServiceActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceWaitQuote = null;
    target.serviceMineQuote = null;
    target.serviceOrder = null;
    target.llLayout = null;
    target.contentFrame = null;
  }
}
