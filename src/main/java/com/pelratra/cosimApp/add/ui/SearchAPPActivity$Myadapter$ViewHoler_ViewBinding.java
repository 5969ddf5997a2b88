/*
 * Binds the tv_content text view of one history-row holder into its tv field and nulls it on
 * unbind. A second unbind throws because the stored target was cleared the first time.
 */
package com.pelratra.cosimApp.add.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class SearchAPPActivity$Myadapter$ViewHoler_ViewBinding implements Unbinder {
  private SearchAPPActivity.Myadapter.ViewHoler target;

  public SearchAPPActivity$Myadapter$ViewHoler_ViewBinding(SearchAPPActivity.Myadapter.ViewHoler target,
      View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchAPPActivity.Myadapter.ViewHoler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
