/*
 * Fills rows of a read-only inquiry list from CloudInquiry items held by BaseListAdapter.
 * getZkView inflates each row view once, wraps it in a ViewHolder stored as the view's tag, and
 * reuses it after that. On every call it writes the item's name, product code, unit and amount
 * into the bound text views and hides the checkbox.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public class InquiryItem2Adapter extends BaseListAdapter<CloudInquiry> {

    private List<CloudInquiry> mylist = new ArrayList<>();
    private List<Boolean> isSelected;
    private int index;

    public InquiryItem2Adapter(Context context) {
        super(context);
    }

    public InquiryItem2Adapter(Context context, List<CloudInquiry> lists, List<Boolean> isSelected) {
        super(context);
        this.mylist = lists;
        this.isSelected = isSelected;
        // addAll hands the items to BaseListAdapter, and getItem reads from there when rows are
        // drawn.
        addAll(lists);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent, the layout attributes on the row's root have no parent to be
            // applied against.
            convertView = getInflater().inflate(R.layout.inquiry_item_view, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CloudInquiry bean = getItem(position);
        // INVISIBLE keeps the checkbox's space, so rows line up with the selectable rows that
        // share inquiry_item_view while selection is not offered here.
        holder.ivLeft.setVisibility(View.INVISIBLE);
        holder.viewTitle.setText(bean.getName());
        holder.viewCode.setText(bean.getProCode());
        holder.viewId.setText(bean.getUnit());
        // Appending "" turns the amount into a String. If the amount is an int, passing it bare to
        // setText would make it be looked up as a string resource id.
        holder.viewNumber.setText(bean.getAmount() + "");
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
        @BindView(R.id.ll_delete)
        LinearLayout llDelete;
        @BindView(R.id.rl_layout_item)
        RelativeLayout rlLayoutItem;
        @BindView(R.id.iv_left)
        public CheckBox ivLeft;

        ViewHolder(View itemView) {
            // ButterKnife.bind runs the InquiryItem2Adapter$ViewHolder_ViewBinding constructor,
            // which fills the fields above from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
