/*
 * Lists RequestItem inquiries in rows titled as pending release, using the shared cloud item
 * layout. Each bind fills the inquiry id, theme, creation time, payment method, end time and
 * remark. It leaves a single details action in the first slot and hides the other three. That
 * action's tag holds the row position, and the click listener reads it back to find the inquiry id
 * in the adapter's list and start the detail screen for that inquiry.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.activity.ReDetailActivity;
import com.pelratra.cosimApp.casicCloudManufacture.entity.RequestItem;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class MallBuyWaitListAdapter extends BaseListAdapter<RequestItem> {

    public MallBuyWaitListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder ;
        // With no recycled cell available, a new one is inflated and its holder kept in the tag. A
        // recycled cell reuses that holder.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.view_mine_item_cloud, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RequestItem requestItem = getItem(position);
        // The label and the hidden slots are reapplied on every bind, so a recycled cell always
        // shows only the details action.
        holder.tv1.setText("明细");
        holder.tv2.setVisibility(View.GONE);
        holder.tv3.setVisibility(View.GONE);
        holder.tv4.setVisibility(View.GONE);
        // Only tv1 gets a position tag, which matches the switch below: tv1 is the only id with a
        // case there. The tag is refreshed each bind so a recycled cell points at its current row.
        holder.tv1.setTag(position);
        holder.title.setText("待发布");
        // The empty-string concatenation turns the numeric id into text for setText.
        holder.tvInquiryNumber.setText(""+requestItem.getInquiry_id());
        holder.tvInquiryTheme.setText(requestItem.getInquiry_theme());
        holder.tvReleaseDate.setText(requestItem.getCreate_time());
        holder.tvPay.setText(requestItem.getPay_method());
        holder.tvQuotedPriceDate.setText(requestItem.getEnd_time());
        holder.tvRemark.setText(requestItem.getRemark());
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is found from the clicked view's tag. For example, a cell rebound from
                // position 2 to position 5 carries tag 5, so details open for item 5's inquiry id.
                long id = getmObjects().get((int) v.getTag()).getInquiry_id();
                switch (v.getId()) {
                    case R.id.tv_1:
                        getContext().startActivity(ReDetailActivity.createIntent(getContext(),id,true));
                        break;
                }
            }
        };
        // Each bind creates a new listener that replaces the earlier one on all four slots.
        holder.tv1.setOnClickListener(onClickListener);
        holder.tv2.setOnClickListener(onClickListener);
        holder.tv3.setOnClickListener(onClickListener);
        holder.tv4.setOnClickListener(onClickListener);
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_inquiry_number_f)
        TextView tvInquiryNumberF;
        @BindView(R.id.tv_inquiry_number)
        TextView tvInquiryNumber;
        @BindView(R.id.tv_inquiry_theme_forward)
        TextView tvInquiryThemeForward;
        @BindView(R.id.tv_inquiry_theme)
        TextView tvInquiryTheme;
        @BindView(R.id.tv_release_date_forward)
        TextView tvReleaseDateForward;
        @BindView(R.id.tv_release_date)
        TextView tvReleaseDate;
        @BindView(R.id.tv_quoted_price_date_forward)
        TextView tvQuotedPriceDateForward;
        @BindView(R.id.tv_quoted_price_date)
        TextView tvQuotedPriceDate;
        @BindView(R.id.tv_pay_forward)
        TextView tvPayForward;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(R.id.tv_remark_forward)
        TextView tvRemarkForward;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.tv_2)
        TextView tv2;
        @BindView(R.id.tv_3)
        TextView tv3;
        @BindView(R.id.tv_4)
        TextView tv4;
        @BindView(R.id.tv_inquiry_title)
        TextView title;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
