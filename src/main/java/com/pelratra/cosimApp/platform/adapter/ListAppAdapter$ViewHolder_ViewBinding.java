/*
 * Binds the ListAppAdapter row holder's title view and nested grid view by id, and clears both on
 * unbind.
 */
package com.pelratra.cosimApp.platform.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.home.view.AutoGridView;

public class ListAppAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListAppAdapter.ViewHolder target;

  /**
   * Lookups throw if an id is absent or of another type, naming the field in the message.
   */
  public ListAppAdapter$ViewHolder_ViewBinding(ListAppAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'tvTitle'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", AutoGridView.class);
  }

  @Override
  public void unbind() {
    ListAppAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.gridView = null;
  }
}
