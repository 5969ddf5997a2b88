/*
 * Connects MallSalerActivity's two @BindView fields to views found by id, and clears them on
 * unbind.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MallSalerActivity_ViewBinding implements Unbinder {
  private MallSalerActivity target;

  public MallSalerActivity_ViewBinding(MallSalerActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MallSalerActivity_ViewBinding(MallSalerActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or the view is not of the expected type.
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
    target.productList = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'productList'", ListView.class);
  }

  @Override
  public void unbind() {
    MallSalerActivity target = this.target;
    // unbind may run only once; the target reference is cleared first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContent = null;
    target.productList = null;
  }
}
