/*
 * Lists MallQuote entries as read-only rows of inquiry_item_view, showing name, material code,
 * unit and amount. Rows are recycled through the ViewHolder kept in each row view's tag, and the
 * selection checkbox is hidden. Items come through the base adapter, since the constructor adds
 * none.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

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
import com.pelratra.cosimApp.casicIndustrialMall.entity.MallQuote;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MallInquiryItem2Adapter extends BaseListAdapter<MallQuote> {

    private List<Boolean> isSelected;
    private List<MallQuote> mylist = new ArrayList<>();
    private int index ;

    public MallInquiryItem2Adapter(Context context){
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.inquiry_item_view, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MallQuote mallQuote = getItem(position);
        // INVISIBLE, unlike GONE, keeps the checkbox's space. These rows therefore line up with
        // MallInquiryItemAdapter's rows, which use the same layout with the box shown.
        viewHolder.ivLeft.setVisibility(View.INVISIBLE);
        viewHolder.viewTitle.setText(mallQuote.getName());
        viewHolder.viewCode.setText(mallQuote.getMaterial_code());
        viewHolder.viewId.setText(mallQuote.getUnit());
        // Appending an empty string turns the amount into text. A number passed straight to
        // setText could pick the int overload, which reads it as a resource id.
        viewHolder.viewNumber.setText(mallQuote.getAmount()+"");

        return convertView;
    }

    /**
     * Holds the row's child views, filled by ButterKnife.bind in the constructor. ivLeft is public
     * and the rest are package-private.
     */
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
