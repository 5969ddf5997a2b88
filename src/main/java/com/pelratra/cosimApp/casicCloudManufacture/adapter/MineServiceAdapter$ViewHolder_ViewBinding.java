/*
 * Fills the view fields of a MineServiceAdapter.ViewHolder from one item view and clears them
 * again. ButterKnife.bind in that holder's constructor finds this class by its name and runs its
 * constructor, which looks up each child by resource id and expected type. unbind nulls the fields
 * so the holder no longer refers to the views.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MineServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which makes a second unbind call fail.
   */
  private MineServiceAdapter.ViewHolder target;

  @UiThread
  public MineServiceAdapter$ViewHolder_ViewBinding(MineServiceAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType fails when the view has no child with that
    // id or the child is not of the given class, and names the quoted field in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.llLayoutAll = Utils.findRequiredViewAsType(source, R.id.ll_layout_all, "field 'llLayoutAll'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineServiceAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice; target is cleared before its fields, so the binding is
    // already marked as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStatus = null;
    target.tvClassify = null;
    target.tvCode = null;
    target.tvNumber = null;
    target.tvPrice = null;
    target.tvCreateTime = null;
    target.llLayoutAll = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
  }
}
