/*
 * Lists InquiryProduct quotes for one inquiry; each row shows company, name, code, price, amount
 * and total, plus two actions. The adapter receives the inquiry id and a product id and passes
 * them unchanged to the actions. getZkView reuses a tagged ViewHolder, fills the texts, tags both
 * action views with the row position and installs listeners that read that tag when clicked. The
 * quote action opens GoodSelectActivity, and the back action passes ids from the clicked item,
 * together with the hosting activity, to NewDialogUtil.createQuoteBack.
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
import com.pelratra.cosimApp.casicCloudManufacture.activity.GoodSelectActivity;
import com.pelratra.cosimApp.casicCloudManufacture.entity.InquiryProduct;
import com.pelratra.cosimApp.casicCloudManufacture.utils.NewDialogUtil;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class GoodQuoteItemAdapter extends BaseListAdapter<InquiryProduct> {

    /**
     * proId and inquiryId are fixed for the adapter and shared by every row's listeners.
     */
    private long proId;
    private long inquiryId;
    /**
     * The hosting Activity is kept so the back action can pass it to NewDialogUtil alongside the
     * context.
     */
    private Activity activity;


    public GoodQuoteItemAdapter(Context context, Activity activity, long inquiryId, long proId) {
        super(context);
        this.activity = activity;
        this.inquiryId = inquiryId;
        this.proId = proId;
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.good_quote_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        InquiryProduct item = getItem(position);

        viewHolder.productTitle.setText(item.getCompanyName());
        viewHolder.productName.setText(item.getName());
        viewHolder.productCode.setText(item.getCode());
        viewHolder.productPrice.setText(item.getPrice() + "");
        viewHolder.productNumber.setText(item.getAmount() + "");
        // The total is computed here as price times amount, for example 3 and 4 give 12, before
        // conversion to text.
        viewHolder.productAll.setText((item.getPrice() * item.getAmount() + ""));
        // The listeners read the row index from these tags at click time. Both tags are rewritten
        // on every bind, so a recycled view always points at its current position.
        viewHolder.btnQuote.setTag(position);
        viewHolder.btnBack.setTag(position);
        viewHolder.btnQuote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the boxed position, so the cast yields the row index that
                // GoodSelectActivity receives along with the two adapter ids.
                getContext().startActivity(GoodSelectActivity.createIntent(getContext(),inquiryId,proId, (int) v.getTag()));
            }
        });
        viewHolder.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag indexes the backing list twice to fetch the clicked item's proId and
                // quoteEnpId. The list must still contain that index when the click happens.
                NewDialogUtil.createQuoteBack(getContext(),activity,getmObjects().get( (Integer)v.getTag()).getProId(),proId,getmObjects().get( (Integer) v.getTag()).getQuoteEnpId());
            }
        });

        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.product_title)
        TextView productTitle;
        @BindView(R.id.product_name)
        TextView productName;
        @BindView(R.id.product_code)
        TextView productCode;
        @BindView(R.id.product_class)
        TextView productClass;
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

        /**
         * ButterKnife fills all twelve annotated fields through
         * GoodQuoteItemAdapter$ViewHolder_ViewBinding.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
