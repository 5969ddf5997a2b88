/*
 * Fills each row of a quote list from a WaitInvite item and turns a tap on the row's quote button
 * into a product-details request that opens MallQuoteActivity. getZkView binds the texts and maps
 * numeric status codes to fixed labels. The click handler records the row's inquiry id and tenant
 * name in adapter fields and calls getDetails. getDetails sends a ProDetailDTO through
 * UserInfoApiClient and, on a 200 reply, starts the activity with the returned product id. Rows
 * reuse their inflated view and holder through the view tag.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicIndustrialMall.dto.ProDetailDTO;
import com.pelratra.cosimApp.casicIndustrialMall.entity.WaitInvite;
import com.pelratra.cosimApp.casicIndustrialMall.result.ProDetailsResult;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallQuoteActivity;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class MallMineQuoteListAdapter extends BaseListAdapter<WaitInvite> {

    /**
     * inquiry_id and tenantName are written on click and copied when the request is sent, so
     * each reply opens the screen with the values of the row that sent it.
     */
    private long inquiry_id;
    private String tenantName;
    /**
     * Product id from the latest successful details reply, written just before the activity
     * starts.
     */
    private long itemid;

    /**
     * Holds the row's views so a recycled row skips the id lookups. The fields are filled by
     * ButterKnife.bind.
     */
    public class ViewHolder {
        @BindView(R.id.tv_inquiry_number_f)
        TextView tvInquiryNumberF;
        @BindView(R.id.company_name)
        TextView companyName;
        @BindView(R.id.theme)
        TextView theme;
        @BindView(R.id.inquiry_date)
        TextView inquiryDate;
        @BindView(R.id.over_date)
        TextView overDate;
        @BindView(R.id.quote_status)
        TextView quoteStatus;
        @BindView(R.id.inquiry_status)
        TextView inquiryStatus;
        @BindView(R.id.tv_quote)
        TextView tvQuote;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;
        @BindView(R.id.rl_layout_quote)
        RelativeLayout rlLayoutQuote;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public MallMineQuoteListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A null convertView means a fresh row, so inflate and attach a new holder. Otherwise
        // reuse the holder stored in the tag.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.mall_wait_list_view2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WaitInvite item = getItem(position);
        holder.companyName.setText(item.getTenant_name());
        holder.tvQuote.setText("报价");
        // The position is read back from the tag at click time, so the listener targets the row
        // the view currently shows.
        holder.tvQuote.setTag(position);
        // Both optional sections are hidden on every bind, so a recycled row never keeps them
        // visible.
        holder.rlLayoutQuote.setVisibility(View.GONE);
        holder.theme.setText(item.getTheme());
        holder.inquiryDate.setText(item.getCreate_time());
        holder.overDate.setText(item.getEnd_time());
        holder.inquiryDate.setText(item.getCreate_time());
        holder.rlLayout.setVisibility(View.GONE);
        // These raw codes are placeholders that the label mapping below overwrites when the code
        // is known.
        holder.quoteStatus.setText(item.getStatus());
        holder.inquiryStatus.setText(item.getInquiry_status());
        holder.tvQuote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is read again inside the click because the same button may since have
                // been rebound to another position.
                inquiry_id = getmObjects().get((Integer) v.getTag()).getInquiry_id();
                tenantName = getmObjects().get((Integer) v.getTag()).getTenant_name();
                // The inquiry id is sent as the product id of the details request.
                getDetails(getmObjects().get((Integer) v.getTag()).getInquiry_id());
            }
        });
        // Inquiry codes "0" to "5" and "7" each get a fixed label. Any other code, such as "6",
        // clears the text.
        if(item.getInquiry_status().equals("0")){
            holder.inquiryStatus.setText("草稿");
        }else if(item.getInquiry_status().equals("1")){
            holder.inquiryStatus.setText("询价中");
        }else if(item.getInquiry_status().equals("2")){
            holder.inquiryStatus.setText("已优选");
        }else if(item.getInquiry_status().equals("3")){
            holder.inquiryStatus.setText("待发布");
        }else if(item.getInquiry_status().equals("4")){
            holder.inquiryStatus.setText("已下单");
        }else if(item.getInquiry_status().equals("5")){
            holder.inquiryStatus.setText("已关闭");
        }else if(item.getInquiry_status().equals("7")){
            holder.inquiryStatus.setText("已驳回");
        }else{
            holder.inquiryStatus.setText("");
        }
        // A null or empty status is skipped. Codes "0" to "4" get a label, and any other value
        // keeps the raw text set earlier.
        if(item.getStatus()!=null&&item.getStatus().length()>0){
            if(item.getStatus().equals("0")){
                holder.quoteStatus.setText("待报价");
            }else if(item.getStatus().equals("1")){
                holder.quoteStatus.setText("待审核");
            }else if(item.getStatus().equals("2")){
                holder.quoteStatus.setText("重新报价");
            }else if(item.getStatus().equals("3")){
                holder.quoteStatus.setText("已中标");
            }else if(item.getStatus().equals("4")){
                holder.quoteStatus.setText("已驳回");
            }
        }
        return convertView;
    }

    /**
     * Runs asynchronously. Clicks on several rows may overlap, and each reply opens the screen
     * once.
     */
    private void getDetails(long proId) {
        final long clickedInquiryId = inquiry_id;
        final String clickedTenantName = tenantName;
        ProDetailDTO dto = new ProDetailDTO();
        dto.setProId(proId);
        dto.setApp_key("YOUR_MALL_APP_KEY");
        UserInfoApiClient.getProductDetails(getContext(), dto, new CallBack<ProDetailsResult>() {
            @Override
            public void onSuccess(ProDetailsResult result) {
                // Only a 200 status opens the screen. Any other status leaves the list as it is
                // and shows nothing.
                if (result.getStatus() == 200) {
                    itemid = result.getResult().getProId();
                    getContext().startActivity(MallQuoteActivity.createIntent(getContext(),clickedInquiryId, itemid, clickedTenantName));
                }
            }
        });
    }
}
