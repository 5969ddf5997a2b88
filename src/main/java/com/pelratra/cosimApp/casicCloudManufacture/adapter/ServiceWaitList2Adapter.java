/*
 * Fills rows of an inquiry list from ServiceWaitList items using the service_wait_list_view2
 * layout, with two tappable text views per row. getZkView recycles or inflates the row, writes the
 * item's text and a status label, and shows or hides rlLayout according to the isShow flag given
 * at construction. Each of the two text views stores the row position in its tag. Its click
 * listener reads that tag to start Quote2Activity or ReDetailActivity for that item's inquiry id.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.activity.Quote2Activity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.ReDetailActivity;
import com.pelratra.cosimApp.casicCloudManufacture.entity.ServiceWaitList;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class ServiceWaitList2Adapter extends BaseListAdapter<ServiceWaitList> {

    /**
     * Fixed for the adapter's lifetime; it decides for every row whether rlLayout is shown.
     */
    private boolean isShow;

    public ServiceWaitList2Adapter(Context context, boolean isShow) {
        super(context);
        this.isShow=isShow;
    }

    @Override
    public View getZkView(final int i, View convertView, ViewGroup viewGroup) {
        final ViewHolder holder;
        ServiceWaitList model = getItem(i);
        // A holder is created and stored as the tag only for a freshly inflated row, and reused
        // from the tag otherwise.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.service_wait_list_view2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.companyName.setText(model.getName());
        holder.tvQuote.setText("报价");
        // The position goes into the tag on every call, so a recycled view always points at the
        // item it now shows, not the one it was built for.
        holder.tvQuote.setTag(i);
        holder.tvQuotedPriceDate.setText(model.getEnd_time());
        holder.tvReleaseDate.setText(model.getCreate_time());
        holder.tv2.setText("询价详情");
        holder.tv2.setTag(i);
        holder.tvTheme.setText(model.getTheme());
        // Inquiry status must be non-null. Codes 0 to 5 get labels; unlike ServiceMyQuoteAdapter,
        // "7" here shows the rejected label. Other values blank the view.
        if (model.getInquiry_status().equals("0")) {
            holder.tvStatus.setText("草稿");
        } else if (model.getInquiry_status().equals("1")) {
            holder.tvStatus.setText("询价中");
        } else if (model.getInquiry_status().equals("2")) {
            holder.tvStatus.setText("已优选");
        } else if (model.getInquiry_status().equals("3")) {
            holder.tvStatus.setText("待发布");
        } else if (model.getInquiry_status().equals("4")) {
            holder.tvStatus.setText("已下单");
        } else if (model.getInquiry_status().equals("5")) {
            holder.tvStatus.setText("已关闭");
        }  else if (model.getInquiry_status().equals("7")) {
            holder.tvStatus.setText("已驳回");
        } else {
            holder.tvStatus.setText("");
        }

        // When isShow is false only rlLayout is hidden and tvQuote is left as it is. When true,
        // both are made visible, which undoes a hidden state left by an earlier row.
        if(isShow){
            holder.tvQuote.setVisibility(View.VISIBLE);
            holder.rlLayout.setVisibility(View.VISIBLE);
        }else {
            holder.rlLayout.setVisibility(View.GONE);
        }

        // A new listener replaces the old one on each call. It looks up the item through the tag
        // at click time, so a tap on position 3 starts Quote2Activity with getmObjects().get(3)'s
        // inquiry id.
        holder.tvQuote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(Quote2Activity.createIntent(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id()));
            }
        });

        // Works the same way as the tvQuote listener, but opens ReDetailActivity for the tagged
        // item's inquiry id.
        holder.tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(ReDetailActivity.createIntent(getContext(),getmObjects().get((int)v.getTag()).getInquiry_id()));
            }
        });

        return convertView;
    }

    public class ViewHolder {
        TextView companyName;
        TextView tvTheme;
        TextView tvReleaseDate;
        TextView tvQuotedPriceDate;
        TextView tvStatus;
        TextView tvQuote;
        TextView tv2;
        RelativeLayout rlLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
