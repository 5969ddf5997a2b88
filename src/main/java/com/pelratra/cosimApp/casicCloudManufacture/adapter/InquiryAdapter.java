/*
 * Lists CloudInquiry records as rows showing name, product code, unit and amount. The constructor
 * hands the initial items to the base adapter and also keeps the caller's list in items. getZkView
 * inflates the row only when no recycled view is offered, binds its views through ButterKnife into
 * a ViewHolder kept in the view tag, and refreshes the four texts from the item at the given
 * position on every call.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.home.entity.CloudInquiry;

import java.util.ArrayList;
import java.util.List;

public class InquiryAdapter extends BaseListAdapter<CloudInquiry> {
    private List<CloudInquiry> items = new ArrayList<>();

    public InquiryAdapter(Context context, List<CloudInquiry> items) {
        super(context);
        addAll(items);
        // items holds the caller's list reference itself, replacing the empty initial list, and is
        // separate from whatever the base adapter stores through addAll.
        this.items = items;

    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.inquiry_view, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row already carries its ViewHolder in the tag, so no new binding happens.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        CloudInquiry item = getItem(position);
        viewHolder.viewTitle.setText(item.getName());
        viewHolder.viewCode.setText(item.getProCode());
        // viewId receives the unit. Only these four value views are written; the other bound views
        // keep what the layout gives them.
        viewHolder.viewId.setText(item.getUnit());
        // The amount is concatenated with an empty string so setText gets text rather than a
        // number.
        viewHolder.viewNumber.setText(item.getAmount() + "");

        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.view_title)
        TextView viewTitle;
        @BindView(R.id.tv_code_forward)
        TextView tvCodeForward;
        @BindView(R.id.view_code)
        TextView viewCode;
        @BindView(R.id.tv_id_forward)
        TextView tvIdForward;
        @BindView(R.id.view_id)
        TextView viewId;
        @BindView(R.id.tv_number_forward)
        TextView tvNumberForward;
        @BindView(R.id.view_number)
        TextView viewNumber;
        @BindView(R.id.ll_layout_delete)
        LinearLayout llDelete;
        @BindView(R.id.rl_layout_item)
        RelativeLayout rlLayoutItem;
        @BindView(R.id.iv_left)
        ImageView ivLeft;

        /**
         * ButterKnife fills the ten annotated fields through InquiryAdapter$ViewHolder_ViewBinding
         * and throws if any id is missing from the row layout.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
