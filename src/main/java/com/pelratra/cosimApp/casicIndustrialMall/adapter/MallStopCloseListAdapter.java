/*
 * Lists inquiry requests in one of two modes chosen at construction. One mode shows failed-bid
 * rows with a detail button and a close button; the other shows closed rows with only the detail
 * button. Each row shows the inquiry number, theme, creation time, payment method, end time and
 * remark from a RequestItem. The buttons carry their row position as a tag. Their click handlers
 * look the item up again in the adapter's list to open the detail screen or the close dialog.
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
import com.pelratra.cosimApp.casicCloudManufacture.utils.NewDialogUtil;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallBuyerActivity;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class MallStopCloseListAdapter extends BaseListAdapter<RequestItem> {
    /**
     * Mode flag: MallBuyerActivity.STOP selects the failed-bid rows with a close button. Any other
     * value selects the closed rows.
     */
    private int which = -1;

    public MallStopCloseListAdapter(Context context, int which) {
        super(context);
        this.which = which;
    }

    @Override
    public View getZkView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = this.getInflater().inflate(R.layout.view_mine_item_cloud, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final RequestItem item = this.getItem(position);
        // Both branches set tv2's visibility and the title, so a recycled row switches correctly
        // between modes. With any value other than STOP, tv2 stays hidden.
        if (which == MallBuyerActivity.STOP) {
            holder.tv2.setVisibility(View.VISIBLE);
            holder.tv2.setText("关闭");
            holder.title.setText("流标");
        } else {
            holder.title.setText("已关闭");
            holder.tv2.setVisibility(View.GONE);
        }
        holder.tv1.setText("明细");
        // tv3 and tv4 are hidden on every bind; only tv1 and, in STOP mode, tv2 are used.
        holder.tv3.setVisibility(View.GONE);//隐藏无用按钮
        holder.tv4.setVisibility(View.GONE);


        // Appending an empty string turns the id into a String for setText.
        holder.tvInquiryNumber.setText(item.getInquiry_id()+"");
        holder.tvInquiryTheme.setText(item.getInquiry_theme());
        holder.tvReleaseDate.setText(item.getCreate_time());
        holder.tvPay.setText(item.getPay_method());
        holder.tvQuotedPriceDate.setText(item.getEnd_time());
        holder.tvRemark.setText(item.getRemark());
        // The position tags are reset on each bind, so a recycled button reports the row it now
        // shows, not the one it was created for.
        holder.tv1.setTag(position);
        holder.tv2.setTag(position);
        // A fresh listener replaces the old one on each bind; on click it finds the item in
        // getmObjects() by the tagged position.
        holder.tv1.setOnClickListener(new View.OnClickListener() {//询价 查看明细
            @Override
            public void onClick(View v) {
                getContext().startActivity(ReDetailActivity.createIntent(getContext(), getmObjects().get((Integer) v.getTag()).getInquiry_id(), true));
            }
        });
        holder.tv2.setOnClickListener(new View.OnClickListener() {//关闭
            @Override
            public void onClick(View v) {

                // Only reachable in STOP mode, since tv2 is hidden otherwise; passes the tagged
                // row's inquiry id to the close dialog.
                NewDialogUtil.createIsClosed(getContext(), getmObjects().get((Integer) v.getTag()).getInquiry_id(), true);
            }
        });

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
