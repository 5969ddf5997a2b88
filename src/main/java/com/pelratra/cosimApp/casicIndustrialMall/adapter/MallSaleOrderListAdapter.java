/*
 * Shows a list of RequestItem rows in the view_mine_item_cloud layout, with one visible detail
 * action per row. getZkView reuses the row and its holder via the view tag, fills the id, theme,
 * dates, payment method and remark, and hides three of the four action texts. Clicks read the row
 * position from the button's tag and open ReDetailActivity or OrderInfoActivity for that inquiry
 * id.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.activity.OrderInfoActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.ReDetailActivity;
import com.pelratra.cosimApp.casicCloudManufacture.entity.RequestItem;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class MallSaleOrderListAdapter extends BaseListAdapter<RequestItem> {
    public static final int ALL = 2020;
    public static final int DRAFT = 1000;
    public static final int WAIT = 2000;
    public static final int ING = 3000;
    public static final int GOOD = 4000;
    public static final int ORDER = 5000;
    public static final int CLOSE = 6000;
    public static final int STOP = 7000;
    private int which = -1;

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

    public MallSaleOrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.view_mine_item_cloud, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        RequestItem item = getItem(position);

        // Only tv1 stays visible as the detail action. tv2 to tv4 are hidden on every bind.
        holder.tv1.setText("明细");
        holder.tv2.setVisibility(View.GONE);
        holder.tv3.setVisibility(View.GONE);
        holder.tv4.setVisibility(View.GONE);
        // Appending an empty string turns the inquiry id into display text.
        holder.tvInquiryNumber.setText(item.getInquiry_id() + "");
        holder.tvInquiryTheme.setText(item.getInquiry_theme());
        holder.tvReleaseDate.setText(item.getCreate_time());
        holder.tvPay.setText(item.getPay_method());
        holder.tvQuotedPriceDate.setText(item.getEnd_time());
        holder.tvRemark.setText(item.getRemark());
        // The position stored on each button lets the click look up the row's item even after the
        // view is recycled.
        holder.tv1.setTag(position);
        holder.tv2.setTag(position);
        // Opens the detail screen for the tapped row's inquiry id, passing true as the third
        // argument.
        holder.tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(
                        ReDetailActivity.createIntent(getContext(),
                                getmObjects().get((Integer) v.getTag()
                                ).getInquiry_id(), true)
                );
            }
        });
        // tv2 is hidden above, so this order-info action only fires if something makes tv2 visible
        // again.
        holder.tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(
                        OrderInfoActivity.createIntent(getContext(),
                                getmObjects().get((Integer) v.getTag()
                                ).getInquiry_id(), true)
                );
            }
        });
        return convertView;
    }
}
