/*
 * Finds the address list, the add view and its surrounding layout in the given root view and
 * assigns them to a MallMyAddressListActivity, then clears them in unbind. The activity's initView
 * and initData use these fields directly, so binding must happen before those run.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MallMyAddressListActivity_ViewBinding implements Unbinder {
  private MallMyAddressListActivity target;

  public MallMyAddressListActivity_ViewBinding(MallMyAddressListActivity target) {
    // Searches the whole window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MallMyAddressListActivity_ViewBinding(MallMyAddressListActivity target, View source) {
    this.target = target;

    target.addressListView = Utils.findRequiredViewAsType(source, R.id.address_list_view, "field 'addressListView'", ListView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.rlLayoutAdd = Utils.findRequiredViewAsType(source, R.id.rl_layout_add, "field 'rlLayoutAdd'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MallMyAddressListActivity target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressListView = null;
    target.add = null;
    target.rlLayoutAdd = null;
  }
}
