/*
 * Binds ReadPdfActivity's tbsReaderView by finding tbs_view under a root view and casting it to
 * SuperFileView. The single-argument constructor takes the window decor view as that root. unbind
 * nulls the field and the stored target.
 */
package com.pelratra.cosimApp.add.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.view.SuperFileView;

public class ReadPdfActivity_ViewBinding implements Unbinder {
  private ReadPdfActivity target;

  @UiThread
  public ReadPdfActivity_ViewBinding(ReadPdfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadPdfActivity_ViewBinding(ReadPdfActivity target, View source) {
    this.target = target;

    target.tbsReaderView = Utils.findRequiredViewAsType(source, R.id.tbs_view, "field 'tbsReaderView'", SuperFileView.class);
  }

  @Override
  public void unbind() {
    ReadPdfActivity target = this.target;
    // A second unbind throws because the target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbsReaderView = null;
  }
}
