/*
 * Renders inquiry quote rows, one per InquiryProduct, showing company, product name, code, unit
 * price, amount with unit and a line total. getZkView reuses recycled rows through the ViewHolder
 * kept in each view's tag, then rebinds the text and click listeners for the current position.
 * Tapping btnGood opens GoodSelectActivity with the constructor's inquiryId and proId plus the
 * tapped row's position.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.activity.GoodSelectActivity;
import com.pelratra.cosimApp.casicCloudManufacture.entity.InquiryProduct;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class QuoteListItemAdapter extends BaseListAdapter<InquiryProduct> {
    private Activity activity;
    /**
     * inquiryId and proId stay fixed for the adapter's lifetime and are passed unchanged to
     * GoodSelectActivity.createIntent on each btnGood tap.
     */
    private long inquiryId;
    private long proId;
    public QuoteListItemAdapter(Context context,Activity activity,long inquiryId, long proId) {
        super(context);
        this.activity = activity;
        this.inquiryId = inquiryId;
        this.proId = proId;
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.quote_list_item_view, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final InquiryProduct item = getItem(position);
        holder.productTitle.setText(item.getCompanyName());
        holder.productName.setText(item.getName());
        holder.productCode.setText(item.getCode());
        // The line total is price times amount, turned into text by string concatenation. For
        // example, price 3 and amount 4 display 12, or 12.0 if the product is floating point.
        holder.productAll.setText(item.getPrice()*item.getAmount()+"");
        holder.productNumber.setText(item.getAmount()+item.getUnit());
        holder.productPrice.setText(""+item.getPrice());
        // Positions are stored as button tags on every bind, because a recycled row may now stand
        // for another position and the click handler reads the index from the tag.
        holder.btnBack.setTag(position);
        holder.btnGood.setTag(position);


        holder.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        holder.btnGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag was set from an int position, so it unboxes back to that index.
                // Listeners are replaced on every bind, so no handler keeps serving an earlier
                // row.
                getContext().startActivity(GoodSelectActivity.createIntent(getContext(), inquiryId,proId, (Integer) view.getTag()));
            }
        });
        return convertView;
    }



    public class ViewHolder {
        @BindView(R.id.product_name)
        TextView productName;
        @BindView(R.id.product_title)
        TextView productTitle;
        @BindView(R.id.product_code)
        TextView productCode;
        @BindView(R.id.product_price)
        TextView productPrice;
        @BindView(R.id.product_number)
        TextView productNumber;
        @BindView(R.id.product_all_forward)
        TextView productAllForward;
        @BindView(R.id.product_all)
        TextView productAll;
        @BindView(R.id.ll_layout)
        LinearLayout llLayout;
        @BindView(R.id.btn_back)
        TextView btnBack;
        @BindView(R.id.btn_good)
        TextView btnGood;
        @BindView(R.id.rl_layout)
        LinearLayout rlLayout;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
