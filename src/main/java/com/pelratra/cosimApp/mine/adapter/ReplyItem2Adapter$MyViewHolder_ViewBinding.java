/*
 * Binds the five views of a reply-thread row into its holder: sender icon, sender label, date,
 * container layout and message text. It clears them on unbind.
 */
package com.pelratra.cosimApp.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class ReplyItem2Adapter$MyViewHolder_ViewBinding implements Unbinder {
  private ReplyItem2Adapter.MyViewHolder target;

  public ReplyItem2Adapter$MyViewHolder_ViewBinding(ReplyItem2Adapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.littleImg = Utils.findRequiredViewAsType(source, R.id.little_img, "field 'littleImg'", ImageView.class);
    target.headInfo = Utils.findRequiredViewAsType(source, R.id.head_info, "field 'headInfo'", TextView.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'dateTime'", TextView.class);
    // The container is looked up as a RelativeLayout, so changing its type in the row layout makes
    // this lookup fail.
    target.layoutOn = Utils.findRequiredViewAsType(source, R.id.layout_on, "field 'layoutOn'", RelativeLayout.class);
    target.questionWord = Utils.findRequiredViewAsType(source, R.id.question_word, "field 'questionWord'", TextView.class);
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call throws rather than clearing twice.
    ReplyItem2Adapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.littleImg = null;
    target.headInfo = null;
    target.dateTime = null;
    target.layoutOn = null;
    target.questionWord = null;
  }
}
