/*
 * Connects each view field of CtdLoginCloudActivity to its view in the layout by id, and releases
 * them again. The constructor that takes only the activity searches the window's decor view, while
 * the two-argument constructor searches any given root. After unbind, every bound field of the
 * activity is null and this binder keeps no reference to it. A second unbind throws.
 */
package com.pelratra.cosimApp.home.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.home.view.AutoGridView;
import com.zhouwei.mzbanner.MZBannerView;

public class CtdLoginCloudActivity_ViewBinding implements Unbinder {
    /**
     * Held only between binding and unbind. unbind sets it to null and uses that null as the mark
     * that the bindings are gone.
     */
    private CtdLoginCloudActivity target;

    public CtdLoginCloudActivity_ViewBinding(CtdLoginCloudActivity target) {
        // The decor view is the window's top view, so every id in the content layout can be found
        // from it. The layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CtdLoginCloudActivity_ViewBinding(CtdLoginCloudActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the given class. The quoted text names
        // the field in the error raised when the view is missing or of another type, so the layout
        // must hold all twenty-three ids.
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", MZBannerView.class);
        target.ivCtdCloud = Utils.findRequiredViewAsType(source, R.id.iv_ctd_cloud, "field 'ivCtdCloud'", ImageView.class);
        target.tvCtdName = Utils.findRequiredViewAsType(source, R.id.tv_ctd_name, "field 'tvCtdName'", TextView.class);
        target.layoutLoginCloud = Utils.findRequiredViewAsType(source, R.id.layout_login_cloud, "field 'layoutLoginCloud'", RelativeLayout.class);
        target.layoutDigital = Utils.findRequiredViewAsType(source, R.id.layout_digital, "field 'layoutDigital'", RelativeLayout.class);
        target.ivDigital = Utils.findRequiredViewAsType(source, R.id.iv_digital, "field 'ivDigital'", ImageView.class);
        target.tvDigital = Utils.findRequiredViewAsType(source, R.id.tv_digital, "field 'tvDigital'", TextView.class);
        target.ivIntelligent = Utils.findRequiredViewAsType(source, R.id.iv_intelligent, "field 'ivIntelligent'", ImageView.class);
        target.tvIntelligent = Utils.findRequiredViewAsType(source, R.id.tv_intelligent, "field 'tvIntelligent'", TextView.class);
        target.layoutIntelligent = Utils.findRequiredViewAsType(source, R.id.layout_intelligent, "field 'layoutIntelligent'", RelativeLayout.class);
        target.imgAble = Utils.findRequiredViewAsType(source, R.id.img_able, "field 'imgAble'", ImageView.class);
        target.ablePublish = Utils.findRequiredViewAsType(source, R.id.able_publish, "field 'ablePublish'", TextView.class);
        target.layoutAble = Utils.findRequiredViewAsType(source, R.id.layout_able, "field 'layoutAble'", RelativeLayout.class);
        target.imgRequire = Utils.findRequiredViewAsType(source, R.id.img_require, "field 'imgRequire'", ImageView.class);
        target.requirePublish = Utils.findRequiredViewAsType(source, R.id.require_publish, "field 'requirePublish'", TextView.class);
        target.layoutRequest = Utils.findRequiredViewAsType(source, R.id.layout_request, "field 'layoutRequest'", RelativeLayout.class);
        target.imgCloud = Utils.findRequiredViewAsType(source, R.id.img_cloud, "field 'imgCloud'", ImageView.class);
        target.cloudAfterSale = Utils.findRequiredViewAsType(source, R.id.cloud_after_sale, "field 'cloudAfterSale'", TextView.class);
        target.layoutCloud = Utils.findRequiredViewAsType(source, R.id.layout_cloud, "field 'layoutCloud'", RelativeLayout.class);
        target.imgLife = Utils.findRequiredViewAsType(source, R.id.img_life, "field 'imgLife'", ImageView.class);
        target.lifeManage = Utils.findRequiredViewAsType(source, R.id.life_manage, "field 'lifeManage'", TextView.class);
        target.layoutLife = Utils.findRequiredViewAsType(source, R.id.layout_life, "field 'layoutLife'", RelativeLayout.class);
        // This is the grid that CtdLoginCloudActivity fills with recommended items and attaches
        // its item click listener to.
        target.hotGridView = Utils.findRequiredViewAsType(source, R.id.hot_grid_view, "field 'hotGridView'", AutoGridView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local before clearing the field lets the nulling below go ahead
        // while the binder already reads as cleared.
        CtdLoginCloudActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the activity's references to its views. Any use of these
        // fields after unbind meets null.
        target.bannerView = null;
        target.ivCtdCloud = null;
        target.tvCtdName = null;
        target.layoutLoginCloud = null;
        target.layoutDigital = null;
        target.ivDigital = null;
        target.tvDigital = null;
        target.ivIntelligent = null;
        target.tvIntelligent = null;
        target.layoutIntelligent = null;
        target.imgAble = null;
        target.ablePublish = null;
        target.layoutAble = null;
        target.imgRequire = null;
        target.requirePublish = null;
        target.layoutRequest = null;
        target.imgCloud = null;
        target.cloudAfterSale = null;
        target.layoutCloud = null;
        target.imgLife = null;
        target.lifeManage = null;
        target.layoutLife = null;
        target.hotGridView = null;
    }
}
