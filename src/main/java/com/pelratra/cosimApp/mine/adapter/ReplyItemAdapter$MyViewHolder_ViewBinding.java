/*
 * Binds the five views of a feedback-list row into its holder: title, category text, date, arrow
 * image and unread badge. It nulls them on unbind.
 */
package com.pelratra.cosimApp.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class ReplyItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ReplyItemAdapter.MyViewHolder target;

  public ReplyItemAdapter$MyViewHolder_ViewBinding(ReplyItemAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the row layout lacks one of these ids, or holds a different view
    // type there, constructing the binding fails.
    target.titleOn = Utils.findRequiredViewAsType(source, R.id.title_on, "field 'titleOn'", TextView.class);
    target.questionWord = Utils.findRequiredViewAsType(source, R.id.question_word, "field 'questionWord'", TextView.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'dateTime'", TextView.class);
    target.jianTou = Utils.findRequiredViewAsType(source, R.id.jian_tou, "field 'jianTou'", ImageView.class);
    target.unRead = Utils.findRequiredViewAsType(source, R.id.un_read, "field 'unRead'", TextView.class);
  }

  @Override
  public void unbind() {
    // Only the first unbind clears the fields. Later calls see the null target and throw.
    ReplyItemAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleOn = null;
    target.questionWord = null;
    target.dateTime = null;
    target.jianTou = null;
    target.unRead = null;
  }
}
