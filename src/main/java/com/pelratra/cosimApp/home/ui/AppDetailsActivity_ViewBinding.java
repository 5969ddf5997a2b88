/*
 * Looks up twenty-seven views of AppDetailsActivity by id under one root view. It checks each
 * against its declared type and stores it in the matching activity field. unbind sets the same
 * twenty-seven fields back to null. The activity may use these fields only between construction of
 * the binding and unbind, since before and after they hold no view. Adding or removing an
 * annotated field means keeping both the lookup list and the clearing list in step.
 */
package com.pelratra.cosimApp.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.widget.NoScrollListView;

public class AppDetailsActivity_ViewBinding implements Unbinder {
  private AppDetailsActivity target;

  @UiThread
  public AppDetailsActivity_ViewBinding(AppDetailsActivity target) {
    // With no root given, lookup starts at the window's decor view, so every id must exist
    // somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppDetailsActivity_ViewBinding(AppDetailsActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup fail at once, naming the field in
    // the message, so layout changes must keep every id below.
    target.detailScroll = Utils.findRequiredViewAsType(source, R.id.detail_scroll, "field 'detailScroll'", ListView.class);
    target.tvFTitle = Utils.findRequiredViewAsType(source, R.id.f_title, "field 'tvFTitle'", TextView.class);
    target.lineF = Utils.findRequiredViewAsType(source, R.id.l_f, "field 'lineF'", TextView.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    target.tvSTitle = Utils.findRequiredViewAsType(source, R.id.s_title, "field 'tvSTitle'", TextView.class);
    target.lineS = Utils.findRequiredViewAsType(source, R.id.l_s, "field 'lineS'", TextView.class);
    target.llSecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'llSecond'", LinearLayout.class);
    target.tvTTitle = Utils.findRequiredViewAsType(source, R.id.t_title, "field 'tvTTitle'", TextView.class);
    target.lineT = Utils.findRequiredViewAsType(source, R.id.l_t, "field 'lineT'", TextView.class);
    target.llThird = Utils.findRequiredViewAsType(source, R.id.ll_third, "field 'llThird'", LinearLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", RelativeLayout.class);
    target.layoutBuy = Utils.findRequiredViewAsType(source, R.id.layout_buy, "field 'layoutBuy'", LinearLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.imgCancel = Utils.findRequiredViewAsType(source, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
    // The spec list must be a NoScrollListView in the layout, not a plain ListView, or the type
    // check fails.
    target.specListView = Utils.findRequiredViewAsType(source, R.id.spec_list_view, "field 'specListView'", NoScrollListView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    // The field tvNum is checked against EditText, so the view with id tv_num must be an EditText
    // or a subclass of it.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", EditText.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab_2, "field 'tab2'", LinearLayout.class);
    target.gvDetailItem = Utils.findRequiredViewAsType(source, R.id.gv_detail_item, "field 'gvDetailItem'", GridView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    // The field mHorizontalScrollView is bound from the id horizontal, not from an id matching its
    // own name.
    target.mHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontal, "field 'mHorizontalScrollView'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppDetailsActivity target = this.target;
    // A binding can be unbound only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind hits the check above.
    this.target = null;

    // Views are released here in the same order they were bound.
    target.detailScroll = null;
    target.tvFTitle = null;
    target.lineF = null;
    target.llNew = null;
    target.tvSTitle = null;
    target.lineS = null;
    target.llSecond = null;
    target.tvTTitle = null;
    target.lineT = null;
    target.llThird = null;
    target.tab = null;
    target.tvPrice = null;
    target.tvBuy = null;
    target.layoutBottom = null;
    target.layoutBuy = null;
    target.top = null;
    target.imgCancel = null;
    target.specListView = null;
    target.textView2 = null;
    target.tvReduce = null;
    target.tvNum = null;
    target.tvAdd = null;
    target.bottom = null;
    target.tab2 = null;
    target.gvDetailItem = null;
    target.rlLayout = null;
    target.mHorizontalScrollView = null;
  }
}
