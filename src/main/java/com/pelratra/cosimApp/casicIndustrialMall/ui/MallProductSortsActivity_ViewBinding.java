/*
 * Binds the list and the fragment container of MallProductSortsActivity by id, and releases them
 * through butterknife's Unbinder. The one-argument constructor searches the activity's decor view.
 * unbind nulls both fields and throws if it is called a second time.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MallProductSortsActivity_ViewBinding implements Unbinder {
  private MallProductSortsActivity target;

  public MallProductSortsActivity_ViewBinding(MallProductSortsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallProductSortsActivity_ViewBinding(MallProductSortsActivity target, View source) {
    this.target = target;

    // Each lookup throws at construction if the id is absent or the view has a different class.
    target.sortListview = Utils.findRequiredViewAsType(source, R.id.sort_listview, "field 'sortListview'", ListView.class);
    target.sortFramelayout = Utils.findRequiredViewAsType(source, R.id.sort_framelayout, "field 'sortFramelayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MallProductSortsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortListview = null;
    target.sortFramelayout = null;
  }
}
