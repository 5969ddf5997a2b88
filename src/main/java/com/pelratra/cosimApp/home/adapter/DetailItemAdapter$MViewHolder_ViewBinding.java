/*
 * Binds the title text, the marker text view and the detail_all layout of a
 * DetailItemAdapter.MViewHolder from its row view, throwing if any id is absent or of the wrong
 * type, and clears all three on unbind.
 */
package com.pelratra.cosimApp.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class DetailItemAdapter$MViewHolder_ViewBinding implements Unbinder {
  private DetailItemAdapter.MViewHolder target;

  public DetailItemAdapter$MViewHolder_ViewBinding(DetailItemAdapter.MViewHolder target,
      View source) {
    this.target = target;

    target.fTitle = Utils.findRequiredViewAsType(source, R.id.f_title, "field 'fTitle'", TextView.class);
    target.lF = Utils.findRequiredViewAsType(source, R.id.l_f, "field 'lF'", TextView.class);
    target.detailAll = Utils.findRequiredViewAsType(source, R.id.detail_all, "field 'detailAll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DetailItemAdapter.MViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.fTitle = null;
    target.lF = null;
    target.detailAll = null;
  }
}
