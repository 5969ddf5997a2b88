/*
 * Finds the rating-screen views of PActivity under a root view and assigns them to its
 * package-visible fields, then clears them on unbind. The fifteen ImageViews form the three rows
 * of five stars that PActivity's click handling depends on. The remaining fields are the comment
 * box, two row labels and the third row's container. unbind works only once: it nulls the target
 * and throws if called again.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class PActivity_ViewBinding implements Unbinder {
  private PActivity target;

  public PActivity_ViewBinding(PActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and throw at the first id that is absent or of another type, naming the
   * field in the message. These ids must be the same ones PActivity's onClick switches on.
   */
  public PActivity_ViewBinding(PActivity target, View source) {
    this.target = target;

    // img1-img5, img6-img10 and img11-img15 must sit in the first, second and third rating rows of
    // the layout, because onClick fills stars by exactly these groups.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
    target.img6 = Utils.findRequiredViewAsType(source, R.id.img6, "field 'img6'", ImageView.class);
    target.img7 = Utils.findRequiredViewAsType(source, R.id.img7, "field 'img7'", ImageView.class);
    target.img8 = Utils.findRequiredViewAsType(source, R.id.img8, "field 'img8'", ImageView.class);
    target.img9 = Utils.findRequiredViewAsType(source, R.id.img9, "field 'img9'", ImageView.class);
    target.img10 = Utils.findRequiredViewAsType(source, R.id.img10, "field 'img10'", ImageView.class);
    target.img11 = Utils.findRequiredViewAsType(source, R.id.img11, "field 'img11'", ImageView.class);
    target.img12 = Utils.findRequiredViewAsType(source, R.id.img12, "field 'img12'", ImageView.class);
    target.img13 = Utils.findRequiredViewAsType(source, R.id.img13, "field 'img13'", ImageView.class);
    target.img14 = Utils.findRequiredViewAsType(source, R.id.img14, "field 'img14'", ImageView.class);
    target.img15 = Utils.findRequiredViewAsType(source, R.id.img15, "field 'img15'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.wu1F = Utils.findRequiredViewAsType(source, R.id.wu_1_f, "field 'wu1F'", TextView.class);
    target.wu2F = Utils.findRequiredViewAsType(source, R.id.wu_2_f, "field 'wu2F'", TextView.class);
    target.llLayout3 = Utils.findRequiredViewAsType(source, R.id.ll_layout_3, "field 'llLayout3'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Takes the target into a local and clears the field first. The fields below are still nulled,
    // and any second call finds null and throws.
    PActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the references means the activity no longer holds its view tree once unbound.
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.img6 = null;
    target.img7 = null;
    target.img8 = null;
    target.img9 = null;
    target.img10 = null;
    target.img11 = null;
    target.img12 = null;
    target.img13 = null;
    target.img14 = null;
    target.img15 = null;
    target.editText = null;
    target.wu1F = null;
    target.wu2F = null;
    target.llLayout3 = null;
  }
}
