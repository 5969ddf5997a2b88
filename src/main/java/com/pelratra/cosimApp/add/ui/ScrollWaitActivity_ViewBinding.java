/*
 * Looks up four views of a ScrollWaitActivity by resource id, stores them in its fields, and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view, so the content view must already be set. The two-argument constructor searches any root it
 * is given. Each lookup is required, so a missing id or a view of the wrong type fails while the
 * binding is being built.
 */
package com.pelratra.cosimApp.add.ui;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.view.HoverScrollView;

public class ScrollWaitActivity_ViewBinding implements Unbinder {
  private ScrollWaitActivity target;

  public ScrollWaitActivity_ViewBinding(ScrollWaitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScrollWaitActivity_ViewBinding(ScrollWaitActivity target, View source) {
    this.target = target;

    target.holderTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_holder, "field 'holderTabLayout'", TabLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.realTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_real, "field 'realTabLayout'", TabLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HoverScrollView.class);
  }

  @Override
  public void unbind() {
    ScrollWaitActivity target = this.target;
    // The first unbind sets target to null, so a second unbind on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.holderTabLayout = null;
    target.container = null;
    target.realTabLayout = null;
    target.scrollView = null;
  }
}
