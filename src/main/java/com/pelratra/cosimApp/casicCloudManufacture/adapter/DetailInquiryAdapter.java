/*
 * Renders InquiryItem entries as rows showing name, code, amount and description. getZkView
 * inflates the row layout and builds a ViewHolder only for a fresh row, then keeps the holder in
 * the view tag. On every call it rewrites all four texts from the item at that position, so a
 * recycled row never shows values from its previous item.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.entity.InquiryItem;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class DetailInquiryAdapter extends BaseListAdapter<InquiryItem> {

    private int index;

    public DetailInquiryAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a null convertView needs inflation; otherwise the holder stored in its tag is
        // reused.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.detail_inquiry_view, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        InquiryItem item = getItem(position);

        viewHolder.tvName.setText(item.getName());
        viewHolder.tvCode.setText(item.getCode());
        // Concatenating with an empty string turns the amount into text, so setText receives a
        // CharSequence rather than a number, which an int overload would read as a resource id.
        viewHolder.tvNumber.setText(item.getAmount()+"");
        viewHolder.tvDec.setText(item.getDescription());

        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_dec)
        TextView tvDec;
        @BindView(R.id.rl_layout_item)
        RelativeLayout rlLayoutItem;

        /**
         * Binding fills the annotated fields through DetailInquiryAdapter$ViewHolder_ViewBinding.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
