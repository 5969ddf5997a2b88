/*
 * Binds the content frame of SearchAppResultActivity by id and nulls it on unbind. The frame must
 * be present in the decor view when the one-argument constructor runs. A second unbind throws
 * because the stored target is already null.
 */
package com.pelratra.cosimApp.add.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class SearchAppResultActivity_ViewBinding implements Unbinder {
  private SearchAppResultActivity target;

  public SearchAppResultActivity_ViewBinding(SearchAppResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchAppResultActivity_ViewBinding(SearchAppResultActivity target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SearchAppResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
