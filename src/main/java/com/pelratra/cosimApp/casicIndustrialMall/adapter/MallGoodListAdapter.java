/*
 * Shows RequestItem records as inquiry cards with the inquiry number, theme, creation time, end
 * time, pay method and remark. getZkView inflates a new row or reuses one, binds its views through
 * ViewHolder, writes the item's fields and fixes the action labels so that only tv1 and tv2 are
 * shown. Each of those two views carries its row position as a tag. A shared click listener reads
 * that tag back, looks up the item in getmObjects() and opens either ReDetailActivity or
 * GoodSelectInfoActivity for the item's inquiry id.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.activity.GoodSelectInfoActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.ReDetailActivity;
import com.pelratra.cosimApp.casicCloudManufacture.entity.RequestItem;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class MallGoodListAdapter extends BaseListAdapter<RequestItem> {
    public MallGoodListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int i, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Only new rows are inflated and bound, because a recycled convertView already holds
            // its ViewHolder in its tag.
            convertView = getInflater().inflate(R.layout.view_mine_item_cloud, null);
            viewHolder = new ViewHolder(convertView);
            //在holder设置一个tag标志，这样ViewHolder和convertView相互持有对象，绑定在一起
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        RequestItem item = getItem(i);
        // Labels and visibility are set on every call, reused rows included, so a recycled row
        // never keeps another row's state.
        viewHolder.tv1.setText("明细");
        viewHolder.tv2.setText("优选信息");
        viewHolder.tv3.setVisibility(View.GONE);
        viewHolder.tv4.setVisibility(View.GONE);
        // The position is stored on the action views so that the listener can find the matching
        // item when the click happens.
        viewHolder.tv1.setTag(i);
        viewHolder.tv2.setTag(i);
        viewHolder.title.setText("已优选");
        // Concatenating with an empty string turns the numeric inquiry id into the text that
        // setText needs.
        viewHolder.tvInquiryNumber.setText(item.getInquiry_id() + "");
        viewHolder.tvInquiryTheme.setText(item.getInquiry_theme());
        viewHolder.tvReleaseDate.setText(item.getCreate_time());
        viewHolder.tvPay.setText(item.getPay_method());
        viewHolder.tvQuotedPriceDate.setText(item.getEnd_time());
        viewHolder.tvRemark.setText(item.getRemark());
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag holds the row index. It is unboxed to int and used to read the current
                // list, so the id comes from the list as it is at click time, not when the row was
                // drawn.
                long inquiryId = getmObjects().get((int) view.getTag()).getInquiry_id();

                // Dispatches on the clicked view's id, and both activity factories receive the
                // same trailing true flag.
                switch (view.getId()) {
                    case R.id.tv_1:
                        getContext().startActivity(ReDetailActivity.createIntent(getContext(), getmObjects().get((int) view.getTag()).getInquiry_id(), true));
                        break;
                    case R.id.tv_2:
                        getContext().startActivity(GoodSelectInfoActivity.createIntent(getContext(), inquiryId, true));

                        break;
                }
            }
        };
        // All four action views share one listener, and clicks on tv3 or tv4 match neither case
        // and do nothing.
        viewHolder.tv1.setOnClickListener(listener);
        viewHolder.tv2.setOnClickListener(listener);
        viewHolder.tv3.setOnClickListener(listener);
        viewHolder.tv4.setOnClickListener(listener);

        return convertView;
    }

    class ViewHolder {
        TextView tvInquiryNumberF;
        TextView tvInquiryNumber;
        TextView tvInquiryThemeForward;
        TextView tvInquiryTheme;
        TextView tvReleaseDateForward;
        TextView tvReleaseDate;
        TextView tvQuotedPriceDateForward;
        TextView tvQuotedPriceDate;
        TextView tvPayForward;
        TextView tvPay;
        TextView tvRemarkForward;
        TextView tvRemark;
        TextView tv1;
        TextView tv2;
        TextView tv3;
        TextView tv4;
        TextView title;


        /**
         * Binding runs once per inflated row and fills the fields through
         * MallGoodListAdapter$ViewHolder_ViewBinding.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
