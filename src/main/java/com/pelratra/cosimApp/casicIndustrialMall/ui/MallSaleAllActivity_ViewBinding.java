/*
 * Connects MallSaleAllActivity's @BindView fields to the views in its layout and clears them
 * again. The constructor fills all five fields at once, and unbind releases them and can run only
 * once per binding.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MallSaleAllActivity_ViewBinding implements Unbinder {
  private MallSaleAllActivity target;

  public MallSaleAllActivity_ViewBinding(MallSaleAllActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public MallSaleAllActivity_ViewBinding(MallSaleAllActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is not of
    // the declared type.
    target.waitQuote = Utils.findRequiredViewAsType(source, R.id.wait_quote, "field 'waitQuote'", TextView.class);
    target.myQuote = Utils.findRequiredViewAsType(source, R.id.my_quote, "field 'myQuote'", TextView.class);
    target.myProduct = Utils.findRequiredViewAsType(source, R.id.my_product, "field 'myProduct'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MallSaleAllActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waitQuote = null;
    target.myQuote = null;
    target.myProduct = null;
    target.llLayout = null;
    target.contentFrame = null;
  }
}
