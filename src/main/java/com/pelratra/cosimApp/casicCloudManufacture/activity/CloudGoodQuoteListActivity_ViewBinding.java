/*
 * Binds fragmentContent of CloudGoodQuoteListActivity to its fragment_content view, throwing if
 * the view is absent or not a FrameLayout; unbind clears the field and throws if called twice.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class CloudGoodQuoteListActivity_ViewBinding implements Unbinder {
  private CloudGoodQuoteListActivity target;

  public CloudGoodQuoteListActivity_ViewBinding(CloudGoodQuoteListActivity target) {
    // Searches from the window decor view when no other root is given.
    this(target, target.getWindow().getDecorView());
  }

  public CloudGoodQuoteListActivity_ViewBinding(CloudGoodQuoteListActivity target, View source) {
    this.target = target;

    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CloudGoodQuoteListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContent = null;
  }
}
