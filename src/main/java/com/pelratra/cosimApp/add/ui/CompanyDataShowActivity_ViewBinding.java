/*
 * Binds the views of CompanyDataShowActivity's layout to the activity's fields by resource id, and
 * clears those fields on unbind. Construction does every lookup at once, so the layout must hold
 * every listed id with a compatible view class. If any is missing, construction stops with an
 * exception at that field. The unbind step is one-shot: it forgets the activity, nulls each field,
 * and throws IllegalStateException if called again.
 */
package com.pelratra.cosimApp.add.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.view.CircleProgressBar;

public class CompanyDataShowActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null marks the bindings as cleared.
   */
  private CompanyDataShowActivity target;

  public CompanyDataShowActivity_ViewBinding(CompanyDataShowActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout has to be attached
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyDataShowActivity_ViewBinding(CompanyDataShowActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is not found under
    // source or the view has the wrong class.
    target.titleBarBack = Utils.findRequiredViewAsType(source, R.id.title_bar_back, "field 'titleBarBack'", RelativeLayout.class);
    // Field names such as rl_echartview and tv_dev_piont_num are used exactly as the activity
    // declares them, so renaming one means changing both sides.
    target.rl_echartview = Utils.findRequiredViewAsType(source, R.id.rl_echartview, "field 'rl_echartview'", RelativeLayout.class);
    target.baseTitlebarText = Utils.findRequiredViewAsType(source, R.id.base_titlebar_text, "field 'baseTitlebarText'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", RelativeLayout.class);
    target.dataAvatar = Utils.findRequiredViewAsType(source, R.id.data_avatar, "field 'dataAvatar'", ImageView.class);
    target.dataName = Utils.findRequiredViewAsType(source, R.id.data_name, "field 'dataName'", TextView.class);
    target.runStatus = Utils.findRequiredViewAsType(source, R.id.run_status, "field 'runStatus'", TextView.class);
    target.iv_update = Utils.findRequiredViewAsType(source, R.id.iv_update, "field 'iv_update'", ImageView.class);
    target.tv_dev_piont_num = Utils.findRequiredViewAsType(source, R.id.tv_dev_piont_num, "field 'tv_dev_piont_num'", TextView.class);
    target.tv_up_time = Utils.findRequiredViewAsType(source, R.id.tv_up_time, "field 'tv_up_time'", TextView.class);
    target.tv_collection_time = Utils.findRequiredViewAsType(source, R.id.tv_collection_time, "field 'tv_collection_time'", TextView.class);
    target.dataNumber = Utils.findRequiredViewAsType(source, R.id.data_number, "field 'dataNumber'", TextView.class);
    target.dataStyleNumber = Utils.findRequiredViewAsType(source, R.id.data_style_number, "field 'dataStyleNumber'", TextView.class);
    target.dataAddress = Utils.findRequiredViewAsType(source, R.id.data_address, "field 'dataAddress'", TextView.class);
    // recommend_progressBar, progressBarWait and progressBarBad must each be CircleProgressBar
    // views, and each is paired with its own TextView just after it.
    target.recommendProgressBar = Utils.findRequiredViewAsType(source, R.id.recommend_progressBar, "field 'recommendProgressBar'", CircleProgressBar.class);
    target.recommendRateCircle = Utils.findRequiredViewAsType(source, R.id.recommend_rate_circle, "field 'recommendRateCircle'", TextView.class);
    target.imgHistory = Utils.findRequiredViewAsType(source, R.id.img_history, "field 'imgHistory'", ImageView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
    target.progressBarWait = Utils.findRequiredViewAsType(source, R.id.progressBarWait, "field 'progressBarWait'", CircleProgressBar.class);
    target.waitRateCircle = Utils.findRequiredViewAsType(source, R.id.wait_rate_circle, "field 'waitRateCircle'", TextView.class);
    target.progressBarBad = Utils.findRequiredViewAsType(source, R.id.progressBarBad, "field 'progressBarBad'", CircleProgressBar.class);
    target.badRateCircle = Utils.findRequiredViewAsType(source, R.id.bad_rate_circle, "field 'badRateCircle'", TextView.class);
    target.dataId = Utils.findRequiredViewAsType(source, R.id.data_id, "field 'dataId'", TextView.class);
    // recyclerViewGrid is bound here but gets no adapter or layout manager in this class; the
    // activity has to set those up itself.
    target.recyclerViewGrid = Utils.findRequiredViewAsType(source, R.id.recyclerViewGrid, "field 'recyclerViewGrid'", RecyclerView.class);
    // The field name mLayoutBad differs from the id layout_bad; the quoted text in the error
    // message uses the field name.
    target.mLayoutBad = Utils.findRequiredViewAsType(source, R.id.layout_bad, "field 'mLayoutBad'", RelativeLayout.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.m_value, "field 'mValue'", TextView.class);
    // The btnStateSign id is also bound by other activities' bindings; that works because each
    // lookup searches only its own source view.
    target.btnStateSign = Utils.findRequiredViewAsType(source, R.id.btnStateSign, "field 'btnStateSign'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CompanyDataShowActivity target = this.target;
    // The guard makes unbind one-shot: clearing the target first means a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity holding on to its views after unbind.
    target.titleBarBack = null;
    target.rl_echartview = null;
    target.baseTitlebarText = null;
    target.titleBarLayout = null;
    target.dataAvatar = null;
    target.dataName = null;
    target.runStatus = null;
    target.iv_update = null;
    target.tv_dev_piont_num = null;
    target.tv_up_time = null;
    target.tv_collection_time = null;
    target.dataNumber = null;
    target.dataStyleNumber = null;
    target.dataAddress = null;
    target.recommendProgressBar = null;
    target.recommendRateCircle = null;
    target.imgHistory = null;
    target.layoutTop = null;
    target.progressBarWait = null;
    target.waitRateCircle = null;
    target.progressBarBad = null;
    target.badRateCircle = null;
    target.dataId = null;
    target.recyclerViewGrid = null;
    target.mLayoutBad = null;
    target.mValue = null;
    target.btnStateSign = null;
  }
}
