/*
 * Binds the single text view of ResultsAdapter's ViewHoler, found by the tv_content id, and
 * releases it on unbind. A repeat unbind throws IllegalStateException because target is already
 * null.
 */
package com.pelratra.cosimApp.add.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class ResultsAdapter$ViewHoler_ViewBinding implements Unbinder {
  private ResultsAdapter.ViewHoler target;

  public ResultsAdapter$ViewHoler_ViewBinding(ResultsAdapter.ViewHoler target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ResultsAdapter.ViewHoler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
