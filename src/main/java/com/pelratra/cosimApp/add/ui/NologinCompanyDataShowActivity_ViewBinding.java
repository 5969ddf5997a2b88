/*
 * Wires the activity's @BindView fields to their views and clears them again, following the
 * ButterKnife Unbinder pattern. The constructor finds each field's id under a source view and
 * casts the view to the field's type. unbind sets every one of those fields back to null and drops
 * the target, and it may be called only once. echartView is not handled here, because the activity
 * looks it up itself.
 */
package com.pelratra.cosimApp.add.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.view.CircleProgressBar;

/**
 * One instance per bound activity; it holds the target only from construction until unbind.
 */
public class NologinCompanyDataShowActivity_ViewBinding implements Unbinder {
    private NologinCompanyDataShowActivity target;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's content can
     * be found; the content view must be set before this runs.
     */
    public NologinCompanyDataShowActivity_ViewBinding(NologinCompanyDataShowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root view searched for each id below.
     */
    public NologinCompanyDataShowActivity_ViewBinding(NologinCompanyDataShowActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given class, and the quoted field name appears in that error message. The id and class
        // on each line must match the annotation and field type in the activity.
        target.titleBarBack = Utils.findRequiredViewAsType(source, R.id.title_bar_back, "field 'titleBarBack'", RelativeLayout.class);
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
        target.recommendProgressBar = Utils.findRequiredViewAsType(source, R.id.recommend_progressBar, "field 'recommendProgressBar'", CircleProgressBar.class);
        target.recommendRateCircle = Utils.findRequiredViewAsType(source, R.id.recommend_rate_circle, "field 'recommendRateCircle'", TextView.class);
        target.imgHistory = Utils.findRequiredViewAsType(source, R.id.img_history, "field 'imgHistory'", ImageView.class);
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
        target.progressBarWait = Utils.findRequiredViewAsType(source, R.id.progressBarWait, "field 'progressBarWait'", CircleProgressBar.class);
        target.waitRateCircle = Utils.findRequiredViewAsType(source, R.id.wait_rate_circle, "field 'waitRateCircle'", TextView.class);
        target.progressBarBad = Utils.findRequiredViewAsType(source, R.id.progressBarBad, "field 'progressBarBad'", CircleProgressBar.class);
        target.badRateCircle = Utils.findRequiredViewAsType(source, R.id.bad_rate_circle, "field 'badRateCircle'", TextView.class);
        target.dataId = Utils.findRequiredViewAsType(source, R.id.data_id, "field 'dataId'", TextView.class);
        target.recyclerViewGrid = Utils.findRequiredViewAsType(source, R.id.recyclerViewGrid, "field 'recyclerViewGrid'", RecyclerView.class);
        target.mLayoutBad = Utils.findRequiredViewAsType(source, R.id.layout_bad, "field 'mLayoutBad'", RelativeLayout.class);
        target.mLayoutProtect = Utils.findRequiredViewAsType(source, R.id.layout_protect, "field 'mLayoutProtect'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NologinCompanyDataShowActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding is cleared at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset so that this binding no longer refers to the
        // activity.
        this.target = null;

        // Setting each field to null lets the views be released while the activity object lives
        // on; any use of these fields after this point sees null.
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
        target.mLayoutProtect = null;
    }
}
