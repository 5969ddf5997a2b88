/*
 * Connects MallProductDetailActivity's view fields to the views in its layout and later releases
 * them. Each constructor looks up every required id under a root view and assigns the found view,
 * checked against the field's type, to the matching field. unbind clears all those fields along
 * with the stored target, and a second unbind call throws IllegalStateException. The layout must
 * already be inflated when binding runs, because ButterKnife's findRequiredViewAsType throws when
 * an id is missing or the view has another type.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.widget.HeaderViewPager;

/**
 * Can write the activity's package-private view fields because both classes share a package.
 */
public class MallProductDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is the marker a second unbind call checks for.
     */
    private MallProductDetailActivity target;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's content can
     * be found once the layout is set.
     */
    public MallProductDetailActivity_ViewBinding(MallProductDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MallProductDetailActivity_ViewBinding(MallProductDetailActivity target, View source) {
        this.target = target;

        // Each lookup pairs a layout id with a field description that ButterKnife puts into its
        // error message; the first missing or mistyped view stops binding with an exception.
        target.baseTitlebarBack = Utils.findRequiredViewAsType(source, R.id.base_titlebar_back, "field 'baseTitlebarBack'", TextView.class);
        target.baseTitlebarText = Utils.findRequiredViewAsType(source, R.id.base_titlebar_text, "field 'baseTitlebarText'", TextView.class);
        target.baseTitlebarEnsure = Utils.findRequiredViewAsType(source, R.id.base_titlebar_ensure, "field 'baseTitlebarEnsure'", TextView.class);
        target.shopCarNumber = Utils.findRequiredViewAsType(source, R.id.shop_car_number, "field 'shopCarNumber'", TextView.class);
        target.baseTitlebarLayout = Utils.findRequiredViewAsType(source, R.id.base_titlebar_layout, "field 'baseTitlebarLayout'", RelativeLayout.class);
        target.productImg = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'productImg'", ImageView.class);
        // The view with this id must be a HeaderViewPager or a subclass, or the type check in the
        // lookup fails.
        target.detailHeaderPager = Utils.findRequiredViewAsType(source, R.id.detail_header_pager, "field 'detailHeaderPager'", HeaderViewPager.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
        target.numberF = Utils.findRequiredViewAsType(source, R.id.number_f, "field 'numberF'", TextView.class);
        target.moneyF = Utils.findRequiredViewAsType(source, R.id.money_f, "field 'moneyF'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
        target.detailReserve = Utils.findRequiredViewAsType(source, R.id.detail_reserve, "field 'detailReserve'", TextView.class);
        target.detailCtd = Utils.findRequiredViewAsType(source, R.id.detail_ctd, "field 'detailCtd'", TextView.class);
        target.detailD = Utils.findRequiredViewAsType(source, R.id.detail_d, "field 'detailD'", TextView.class);
        // The one field whose id does not follow its name: detailProDec is bound from
        // detail_hint_dec, and getDetails writes the material remark into it.
        target.detailProDec = Utils.findRequiredViewAsType(source, R.id.detail_hint_dec, "field 'detailProDec'", TextView.class);
        target.productDec = Utils.findRequiredViewAsType(source, R.id.product_dec, "field 'productDec'", TextView.class);
        target.proDec = Utils.findRequiredViewAsType(source, R.id.pro_dec, "field 'proDec'", TextView.class);
        target.detailPrice = Utils.findRequiredViewAsType(source, R.id.detail_price, "field 'detailPrice'", TextView.class);
        target.productTime = Utils.findRequiredViewAsType(source, R.id.product_time, "field 'productTime'", TextView.class);
        target.detailCompany = Utils.findRequiredViewAsType(source, R.id.detail_company, "field 'detailCompany'", TextView.class);
        target.overTime = Utils.findRequiredViewAsType(source, R.id.over_time, "field 'overTime'", TextView.class);
        target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", TextView.class);
        target.detailContact = Utils.findRequiredViewAsType(source, R.id.detail_contact, "field 'detailContact'", TextView.class);
        target.detailDec = Utils.findRequiredViewAsType(source, R.id.detail_dec, "field 'detailDec'", TextView.class);
        target.contactInformation = Utils.findRequiredViewAsType(source, R.id.contact_information, "field 'contactInformation'", TextView.class);
        target.classify = Utils.findRequiredViewAsType(source, R.id.classify, "field 'classify'", TextView.class);
        target.productClassification = Utils.findRequiredViewAsType(source, R.id.product_classification, "field 'productClassification'", TextView.class);
        target.shoppingCar = Utils.findRequiredViewAsType(source, R.id.shopping_car, "field 'shoppingCar'", TextView.class);
        target.shopCarNum = Utils.findRequiredViewAsType(source, R.id.shop_car_num, "field 'shopCarNum'", TextView.class);
        // These two lookups require Button views; every other field here is a TextView apart from
        // the layout, image and pager fields.
        target.addTakeIt = Utils.findRequiredViewAsType(source, R.id.add_take_it, "field 'addTakeIt'", Button.class);
        target.addShoppingCar = Utils.findRequiredViewAsType(source, R.id.add_shopping_car, "field 'addShoppingCar'", Button.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared first, so even a failure partway
        // through leaves the binder marked as cleared.
        MallProductDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views; any code touching
        // these fields afterwards gets null.
        target.baseTitlebarBack = null;
        target.baseTitlebarText = null;
        target.baseTitlebarEnsure = null;
        target.shopCarNumber = null;
        target.baseTitlebarLayout = null;
        target.productImg = null;
        target.detailHeaderPager = null;
        target.back = null;
        target.number = null;
        target.numberF = null;
        target.moneyF = null;
        target.money = null;
        target.tvReduce = null;
        target.tvNum = null;
        target.tvAdd = null;
        target.orderNumber = null;
        target.detailReserve = null;
        target.detailCtd = null;
        target.detailD = null;
        target.detailProDec = null;
        target.productDec = null;
        target.proDec = null;
        target.detailPrice = null;
        target.productTime = null;
        target.detailCompany = null;
        target.overTime = null;
        target.contact = null;
        target.detailContact = null;
        target.detailDec = null;
        target.contactInformation = null;
        target.classify = null;
        target.productClassification = null;
        target.shoppingCar = null;
        target.shopCarNum = null;
        target.addTakeIt = null;
        target.addShoppingCar = null;
        target.productName = null;
    }
}
