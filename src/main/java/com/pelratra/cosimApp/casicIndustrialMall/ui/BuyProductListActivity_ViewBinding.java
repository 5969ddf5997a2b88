/*
 * Fills BuyProductListActivity's frame and list fields from the views under a root, and clears
 * them on unbind. productList must be set before the activity's initData hands it an adapter, so
 * this binding has to exist by then.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

@SuppressWarnings("all")
public class BuyProductListActivity_ViewBinding implements Unbinder {
  private BuyProductListActivity target;

  @UiThread
  public BuyProductListActivity_ViewBinding(BuyProductListActivity target) {
    // The root defaults to the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyProductListActivity_ViewBinding(BuyProductListActivity target, View source) {
    this.target = target;

    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
    target.productList = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'productList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyProductListActivity target = this.target;
    // A second call throws. The target is cleared before the fields, so the binding no longer
    // points at the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContent = null;
    target.productList = null;
  }
}
