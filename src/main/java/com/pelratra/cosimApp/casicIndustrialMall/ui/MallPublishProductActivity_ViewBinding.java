/*
 * Connects MallPublishProductActivity to its layout through ButterKnife's Unbinder contract. The
 * constructor that takes a source view finds each view ID under that view, checks it against the
 * declared widget type and stores it in the matching field of the activity. The shorter
 * constructor uses the activity window's decor view as the source. unbind later sets every one of
 * those fields back to null and drops the activity, and it may run only once per instance. The
 * layout must already be attached to the window before construction, or the required lookups fail.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.kyleduo.switchbutton.SwitchButton;

public class MallPublishProductActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity from construction until unbind and is null afterwards; unbind
     * relies on that null to detect a repeat call.
     */
    private MallPublishProductActivity target;

    /**
     * The decor view is the window's top-level view, so any ID in the activity's content layout
     * can be reached from it once setContentView has run.
     */
    public MallPublishProductActivity_ViewBinding(MallPublishProductActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Writes straight into package-visible fields of the activity, so each field named here must
     * exist there with an assignable type; source may be any view that contains all the listed
     * IDs.
     */
    public MallPublishProductActivity_ViewBinding(MallPublishProductActivity target, View source) {
        this.target = target;

        // Each lookup is required: if the ID is absent under source, or the view is of another
        // class, ButterKnife throws and the quoted description names the field in the message. The
        // lines after the failure do not run, so the activity is left only partly bound.
        target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
        target.tvPublishDate = Utils.findRequiredViewAsType(source, R.id.tv_publish_date, "field 'tvPublishDate'", TextView.class);
        target.tvServiceClassifyEdt = Utils.findRequiredViewAsType(source, R.id.tv_service_classify_edt, "field 'tvServiceClassifyEdt'", TextView.class);
        target.ivPublishRight = Utils.findRequiredViewAsType(source, R.id.iv_publish_right, "field 'ivPublishRight'", ImageView.class);
        target.llPublishServiceClass = Utils.findRequiredViewAsType(source, R.id.ll_publish_service_class, "field 'llPublishServiceClass'", RelativeLayout.class);
        target.tvTitleForward = Utils.findRequiredViewAsType(source, R.id.tv_title_forward, "field 'tvTitleForward'", TextView.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", EditText.class);
        target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", EditText.class);
        target.tvDecForward = Utils.findRequiredViewAsType(source, R.id.tv_dec_forward, "field 'tvDecForward'", TextView.class);
        target.style = Utils.findRequiredViewAsType(source, R.id.style, "field 'style'", EditText.class);
        target.productNumber = Utils.findRequiredViewAsType(source, R.id.product_number, "field 'productNumber'", EditText.class);
        target.proDec = Utils.findRequiredViewAsType(source, R.id.pro_dec, "field 'proDec'", TextView.class);
        target.edtProDec = Utils.findRequiredViewAsType(source, R.id.edt_pro_dec, "field 'edtProDec'", EditText.class);
        target.tvPriceEdt = Utils.findRequiredViewAsType(source, R.id.tv_price_edt, "field 'tvPriceEdt'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.llInquiryPrice = Utils.findRequiredViewAsType(source, R.id.ll_inquiry_price, "field 'llInquiryPrice'", RelativeLayout.class);
        // The grid is bound as a plain GridView; this binding sets no adapter or listener on it or
        // on any other view.
        target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", EditText.class);
        target.llPublishAddress = Utils.findRequiredViewAsType(source, R.id.ll_publish_address, "field 'llPublishAddress'", RelativeLayout.class);
        target.allNum = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'allNum'", EditText.class);
        target.bookNumber = Utils.findRequiredViewAsType(source, R.id.book_number, "field 'bookNumber'", EditText.class);
        target.salePrice = Utils.findRequiredViewAsType(source, R.id.sale_price, "field 'salePrice'", EditText.class);
        target.huSize = Utils.findRequiredViewAsType(source, R.id.hu_size, "field 'huSize'", EditText.class);
        target.productOver = Utils.findRequiredViewAsType(source, R.id.product_over, "field 'productOver'", EditText.class);
        target.productIndustry = Utils.findRequiredViewAsType(source, R.id.product_industry, "field 'productIndustry'", EditText.class);
        target.industryAddress = Utils.findRequiredViewAsType(source, R.id.industry_address, "field 'industryAddress'", EditText.class);
        target.tvPublishContact = Utils.findRequiredViewAsType(source, R.id.tv_publish_contact, "field 'tvPublishContact'", TextView.class);
        target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", EditText.class);
        target.tvPublishInformation = Utils.findRequiredViewAsType(source, R.id.tv_publish_information, "field 'tvPublishInformation'", TextView.class);
        target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
        target.llPublishInformation = Utils.findRequiredViewAsType(source, R.id.ll_publish_information, "field 'llPublishInformation'", RelativeLayout.class);
        target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
        target.ivPublishRight12 = Utils.findRequiredViewAsType(source, R.id.iv_publish_right12, "field 'ivPublishRight12'", ImageView.class);
        target.llLayoutCreateTime = Utils.findRequiredViewAsType(source, R.id.ll_layout_create_time, "field 'llLayoutCreateTime'", RelativeLayout.class);
        target.overTime = Utils.findRequiredViewAsType(source, R.id.over_time, "field 'overTime'", TextView.class);
        target.ivPublishRight2 = Utils.findRequiredViewAsType(source, R.id.iv_publish_right2, "field 'ivPublishRight2'", ImageView.class);
        target.llLayoutOverTime = Utils.findRequiredViewAsType(source, R.id.ll_layout_over_time, "field 'llLayoutOverTime'", RelativeLayout.class);
        // The switch comes from the kyleduo SwitchButton library, so the layout must declare that
        // class at this ID for the type check to pass.
        target.sbIsOver = Utils.findRequiredViewAsType(source, R.id.sb_is_over, "field 'sbIsOver'", SwitchButton.class);
        target.llInquiryShow = Utils.findRequiredViewAsType(source, R.id.ll_inquiry_show, "field 'llInquiryShow'", RelativeLayout.class);
        target.proDecf = Utils.findRequiredViewAsType(source, R.id.pro_dec_f, "field 'proDecf'", TextView.class);
        target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", EditText.class);
        target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
        // The release button is bound the same way as the other views; click handling is not
        // attached here.
        target.btnRelease = Utils.findRequiredViewAsType(source, R.id.btn_release, "field 'btnRelease'", Button.class);
    }

    @Override
    public void unbind() {
        // Reads the field into a local first, so the views can still be cleared after this.target
        // has been set to null.
        MallPublishProductActivity target = this.target;
        // A second call finds target already null and throws, so each binding instance must be
        // unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping this reference keeps the binding object from holding the activity alive after
        // unbinding.
        this.target = null;

        // Nulling each view field lets the view hierarchy be garbage-collected even while the
        // activity object is still referenced. Activity code that touches these fields after
        // unbind will then see null.
        target.companyName = null;
        target.tvPublishDate = null;
        target.tvServiceClassifyEdt = null;
        target.ivPublishRight = null;
        target.llPublishServiceClass = null;
        target.tvTitleForward = null;
        target.productName = null;
        target.size = null;
        target.tvDecForward = null;
        target.style = null;
        target.productNumber = null;
        target.proDec = null;
        target.edtProDec = null;
        target.tvPriceEdt = null;
        target.ivRight = null;
        target.llInquiryPrice = null;
        target.gridView = null;
        target.tvHint = null;
        target.unit = null;
        target.llPublishAddress = null;
        target.allNum = null;
        target.bookNumber = null;
        target.salePrice = null;
        target.huSize = null;
        target.productOver = null;
        target.productIndustry = null;
        target.industryAddress = null;
        target.tvPublishContact = null;
        target.contact = null;
        target.tvPublishInformation = null;
        target.mobile = null;
        target.llPublishInformation = null;
        target.createTime = null;
        target.ivPublishRight12 = null;
        target.llLayoutCreateTime = null;
        target.overTime = null;
        target.ivPublishRight2 = null;
        target.llLayoutOverTime = null;
        target.sbIsOver = null;
        target.llInquiryShow = null;
        target.proDecf = null;
        target.details = null;
        target.layoutItem = null;
        // This clearing list mirrors the constructor one for one; a field added to the constructor
        // must also be nulled here, or it keeps its view alive.
        target.btnRelease = null;
    }
}
