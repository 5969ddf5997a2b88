/*
 * Fills rows of an inquiry list from ServiceWaitList items using the service_wait_list_view
 * layout. getZkView recycles or inflates the row, writes name, dates and remark, and shows or
 * hides relativeLayout by the constructor's isShow flag. The quote view carries its row position
 * in its tag, and its click listener uses that tag to open MineServiceQuoteActivity with the
 * item's inquiry id and name.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.activity.MineServiceQuoteActivity;
import com.pelratra.cosimApp.casicCloudManufacture.entity.ServiceWaitList;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class ServiceWaitListAdapter extends BaseListAdapter<ServiceWaitList> {

    /**
     * Applies to every row. When false, relativeLayout is hidden on each bind.
     */
    private boolean isShow;

    public ServiceWaitListAdapter(Context context,boolean isShow) {
        super(context);
        this.isShow=isShow;
    }

    @Override
    public View getZkView(final int i, View convertView, ViewGroup viewGroup) {
        final ViewHolder holder;
        ServiceWaitList model = getItem(i);
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.service_wait_list_view, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.companyName.setText(model.getName());
        holder.tvQuote.setText("报价");
        // The position is re-tagged on every call so that a recycled quote view refers to its
        // current item.
        holder.tvQuote.setTag(i);
        holder.tvQuotedPriceDate.setText(model.getEnd_time());
        holder.tvReleaseDate.setText(model.getCreate_time());
        // tvPay is bound but never set here, so it keeps whatever the layout or an earlier row
        // gave it.
        holder.tvRemark.setText(model.getRemark());

        // In the true case both views are made visible again; the false case hides only
        // relativeLayout.
        if(isShow){
            holder.tvQuote.setVisibility(View.VISIBLE);
            holder.relativeLayout.setVisibility(View.VISIBLE);
        }else {
            holder.relativeLayout.setVisibility(View.GONE);
        }

        // The listener is replaced on each call. It reads the tagged position twice to pass both
        // the inquiry id and the name of the same item.
        holder.tvQuote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(MineServiceQuoteActivity.createIntent(getContext(),getmObjects().get((int) v.getTag()).getInquiry_id(),getmObjects().get((int) v.getTag()).getName()));
            }
        });

        return convertView;
    }

    public class ViewHolder {
        TextView companyName;
        TextView tvReleaseDate;
        TextView tvQuotedPriceDate;
        TextView tvPay;
        TextView tvRemark;
        TextView tvQuote;
        RelativeLayout relativeLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
