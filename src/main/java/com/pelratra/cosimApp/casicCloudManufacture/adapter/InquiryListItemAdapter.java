/*
 * Draws the products of one inquiry, each with name, code, price, quantity and quote count.
 * Tapping a product's button opens its quote list. inquiryId and isMall are fixed at construction.
 * isMall picks the material code over the plain code for display, and product_id over proId for
 * the quote list, where it also passes an extra true flag. The click handler reads items back
 * through getmObjects at the position stored in the button's tag.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.activity.CloudGoodQuoteListActivity;
import com.pelratra.cosimApp.casicCloudManufacture.entity.InquiryProduct;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.utils.ToastUtils;

public class InquiryListItemAdapter extends BaseListAdapter<InquiryProduct> {

    private long inquiryId;
    private Activity activity;
    /**
     * False unless the three-argument constructor sets it; the two-argument constructor leaves
     * Java's default.
     */
    private boolean isMall;

    public InquiryListItemAdapter(Context context, long proId, boolean isMall) {
        super(context);
        inquiryId = proId;
        this.isMall = isMall;
    }

    public InquiryListItemAdapter(Context context, long proId) {
        super(context);
        inquiryId = proId;
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.inquiry_list_item_view, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        InquiryProduct bean = getItem(position);
        holder.productTitle.setText(bean.getName());
        if (isMall) {
            holder.productCode.setText(bean.getMaterial_code());
        } else {
            holder.productCode.setText(bean.getCode());
        }
        holder.productNumber.setText(bean.getAmount() + bean.getUnit());
        // A price of -1 is shown as a "price negotiable" label instead of a number.
        if (bean.getPrice() == -1) {
            holder.productPrice.setText("价格面议");
        } else {
            holder.productPrice.setText(bean.getPrice() + "");
        }
        holder.companyNumber.setText(bean.getCount() + "");
        // The tag is rewritten on every bind, so after a view is reused it names the row now
        // shown.
        holder.btnBack.setTag(position);
        // The label reads "N people have quoted already" and uses the same count as companyNumber.
        holder.btnBack.setText("已有" + bean.getCount() + "人报价");
        holder.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a count of 3 opens CloudGoodQuoteListActivity for this inquiry and
                // product. A count of 0 shows a short "no quotes yet" toast and starts nothing.
                if (getmObjects().get((Integer) v.getTag()).getCount() > 0) {
                    if (isMall) {
                        getContext().startActivity(CloudGoodQuoteListActivity.createIntent(getContext(), inquiryId, getmObjects().get((Integer) v.getTag()).getProduct_id(), true));
                    } else {
                        getContext().startActivity(CloudGoodQuoteListActivity.createIntent(getContext(), inquiryId, getmObjects().get((Integer) v.getTag()).getProId()));
                    }
                } else {
                    ToastUtils.showShort(getContext(),"暂时无人报价");
                }
            }
        });
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.product_title)
        TextView productTitle;
        @BindView(R.id.product_code)
        TextView productCode;
        @BindView(R.id.product_class)
        TextView productClass;
        @BindView(R.id.product_give_time)
        TextView productGiveTime;
        @BindView(R.id.product_price)
        TextView productPrice;
        @BindView(R.id.product_number)
        TextView productNumber;
        @BindView(R.id.product_all)
        TextView productAll;
        @BindView(R.id.company_number)
        TextView companyNumber;
        @BindView(R.id.ll_layout)
        LinearLayout llLayout;
        @BindView(R.id.btn_quote)
        TextView btnQuote;
        @BindView(R.id.btn_back)
        TextView btnBack;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
