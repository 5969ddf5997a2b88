/*
 * Fills rows of a quote list, one ServiceWaitList item per row, using the
 * service_my_quote_list_view layout. getZkView inflates a row only when no recycled view is passed
 * in and caches a MyViewHolder in the view's tag. It then copies name, dates and theme into the
 * holder and turns two numeric status codes into Chinese labels. MyViewHolder gets its fields from
 * ServiceMyQuoteAdapter$MyViewHolder_ViewBinding, so field names there and here must match.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.entity.ServiceWaitList;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class ServiceMyQuoteAdapter extends BaseListAdapter<ServiceWaitList> {


    public ServiceMyQuoteAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(final int i, View convertView, ViewGroup viewGroup) {
        final MyViewHolder holder ;
        ServiceWaitList model = getItem(i);
        // A null convertView means there is no row to recycle, so one is inflated and its holder
        // is stored as the tag; recycled rows read the tag back and skip the id lookups.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.service_my_quote_list_view, null);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }

        // Every view is set on every call, because a recycled row still carries the previous
        // item's text.
        holder.companyName.setText(model.getName());
        holder.tvQuotedPriceDate.setText(model.getEnd_time());
        holder.tvReleaseDate.setText(model.getCreate_time());
        holder.theme.setText(model.getTheme());
        // getInquiry_status must be non-null, since equals is called on it directly. Codes 0 to 5
        // and 7 each get a label, and 5 and 7 both show the closed label; any other value, such as
        // "6", falls to the else branch and blanks the view.
        if (model.getInquiry_status().equals("0")) {
            holder.inquiryStatus.setText("草稿");
        } else if (model.getInquiry_status().equals("1")) {
            holder.inquiryStatus.setText("询价中");
        } else if (model.getInquiry_status().equals("2")) {
            holder.inquiryStatus.setText("已优选");
        } else if (model.getInquiry_status().equals("3")) {
            holder.inquiryStatus.setText("待发布");
        } else if (model.getInquiry_status().equals("4")) {
            holder.inquiryStatus.setText("已下单");
        } else if (model.getInquiry_status().equals("5")) {
            holder.inquiryStatus.setText("已关闭");
        } else if (model.getInquiry_status().equals("7")) {
            holder.inquiryStatus.setText("已关闭");
        } else {
            holder.inquiryStatus.setText("");
        }
        // Cleared first so that a null, empty or unlisted quote status, such as "9", leaves the
        // view blank instead of showing a recycled row's old label.
        holder.quoteStatus.setText("");
        // Unlike the inquiry status, this one may be null or empty. Codes 0 to 4 map to awaiting
        // quote, awaiting review, requote, bid won and rejected.
        if((model.getStatus()!=null)&&(model.getStatus().length()>0)){
        if (model.getStatus().equals("0")) {
            holder.quoteStatus.setText("待报价");
        } else if (model.getStatus().equals("1")) {
            holder.quoteStatus.setText("待审核");
        } else if (model.getStatus().equals("2")) {
            holder.quoteStatus.setText("重新报价");
        } else if (model.getStatus().equals("3")) {
            holder.quoteStatus.setText("已中标");
        } else if (model.getStatus().equals("4")) {
            holder.quoteStatus.setText("已驳回");
        }}

        return convertView;
    }

    /**
     * Fields stay package-private because the binding class in this package assigns them directly.
     */
    class MyViewHolder {
        TextView tvInquiryNumberF;
        TextView companyName;
        TextView tvInquiryThemeF;
        TextView theme;
        TextView tvReleaseDateForward;
        TextView tvReleaseDate;
        TextView tvQuotedPriceDateForward;
        TextView tvQuotedPriceDate;
        TextView tvPayForward;
        TextView quoteStatus;
        TextView tvRemarkForward;
        TextView inquiryStatus;

        /**
         * Binding runs once per inflated row, in the branch that creates the holder.
         */
        MyViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
