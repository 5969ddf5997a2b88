/*
 * Fills mTitle, mTime and mImg of a NewsListNewAdapter.MyViewHolder from tv_title, tv_time and
 * iv_news_img in a row view, and sets them back to null on unbind. Utils.findRequiredViewAsType
 * throws when an id is missing or belongs to another view type, so the row layout must contain all
 * three. unbind may run only once; a second call finds target null and throws
 * IllegalStateException.
 */
package com.pelratra.cosimApp.add.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class NewsListNewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NewsListNewAdapter.MyViewHolder target;

  @UiThread
  public NewsListNewAdapter$MyViewHolder_ViewBinding(NewsListNewAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTime'", TextView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.iv_news_img, "field 'mImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListNewAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTime = null;
    target.mImg = null;
  }
}
