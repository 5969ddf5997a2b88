/*
 * Links the single title TextView of a NewsListAdapter.MViewHolder to its row. The constructor
 * looks up the required id in the source view, and unbind nulls the field and throws if called a
 * second time.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class NewsListAdapter$MViewHolder_ViewBinding implements Unbinder {
  private NewsListAdapter.MViewHolder target;

  public NewsListAdapter$MViewHolder_ViewBinding(NewsListAdapter.MViewHolder target, View source) {
    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsListAdapter.MViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
  }
}
