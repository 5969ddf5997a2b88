/*
 * Looks up the iv_app image view and the tv_title text view for a GvOftenAdapter.ViewHolder,
 * stores them as circleImgTitle and tvTitle, and sets both back to null on unbind.
 */
package com.pelratra.cosimApp.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class GvOftenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GvOftenAdapter.ViewHolder target;

  public GvOftenAdapter$ViewHolder_ViewBinding(GvOftenAdapter.ViewHolder target, View source) {
    this.target = target;

    target.circleImgTitle = Utils.findRequiredViewAsType(source, R.id.iv_app, "field 'circleImgTitle'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Unbind is single-use: a second call finds target null and throws.
    GvOftenAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleImgTitle = null;
    target.tvTitle = null;
  }
}
