/*
 * Shows the procurement market list of WaitInvite rows. Each row has the company, theme, dates, an
 * inquiry status label and a quote status label mapped from code strings. Pressing a row's quote
 * button records that row's inquiry id and company, then requests the purchase details for the
 * inquiry. When the response reports status 200, the first item's product id and name are passed
 * with the inquiry id to MallQuoteActivity. The quote screen therefore opens only after the detail
 * request succeeds, not directly from the click.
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
import com.pelratra.cosimApp.casicIndustrialMall.dto.BuyDetailsDTO;
import com.pelratra.cosimApp.casicIndustrialMall.entity.BuyProItem;
import com.pelratra.cosimApp.casicIndustrialMall.entity.WaitInvite;
import com.pelratra.cosimApp.casicIndustrialMall.result.BuyDetailsResult;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallQuoteActivity;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.utils.LogUtils;

/**
 * 采购市场列表
 */
public class MallWaitListAdapter extends BaseListAdapter<WaitInvite> {


    public MallWaitListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.mall_wait_list_view, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final WaitInvite item = getItem(position);
        holder.companyName.setText(item.getTenant_name());
        holder.tvQuote.setText("报价");
        // The position tag lets the click handler find which row's button was pressed.
        holder.tvQuote.setTag(position);
        holder.createTime.setText(item.getCreate_time());
        holder.theme.setText(item.getTheme());
        holder.inquiryDate.setText(item.getCreate_time());
        holder.overDate.setText(item.getEnd_time());
        holder.inquiryDate.setText(item.getCreate_time());
        // Status codes map to labels: for example "1" shows 询价中 and "5" shows 已关闭. "6" and any
        // other unlisted code get an empty label, which also clears text left from a recycled row.
        if (item.getInquiry_status().equals("0")) {
            holder.inquiryStatus.setText("草稿");
        } else if (item.getInquiry_status().equals("1")) {
            holder.inquiryStatus.setText("询价中");
        } else if (item.getInquiry_status().equals("2")) {
            holder.inquiryStatus.setText("已优选");
        } else if (item.getInquiry_status().equals("3")) {
            holder.inquiryStatus.setText("待发布");
        } else if (item.getInquiry_status().equals("4")) {
            holder.inquiryStatus.setText("已下单");
        } else if (item.getInquiry_status().equals("5")) {
            holder.inquiryStatus.setText("已关闭");
        } else if (item.getInquiry_status().equals("7")) {
            holder.inquiryStatus.setText("已驳回");
        } else {
            holder.inquiryStatus.setText("");
        }
        // Quote status may be null or empty, and then the quote label is left blank.
        holder.quoteStatus.setText("");
        // An unlisted code such as "5" keeps the empty text set just above.
        if (item.getStatus() != null && item.getStatus().length() > 0) {
            if (item.getStatus().equals("0")) {
                holder.quoteStatus.setText("待报价");
            } else if (item.getStatus().equals("1")) {
                holder.quoteStatus.setText("待审核");
            } else if (item.getStatus().equals("2")) {
                holder.quoteStatus.setText("重新报价");
            } else if (item.getStatus().equals("3")) {
                holder.quoteStatus.setText("已中标");
            } else if (item.getStatus().equals("4")) {
                holder.quoteStatus.setText("已驳回");
            }
        }

        // A new listener is attached on every bind; it reads the row through the tag, not through
        // the captured item.
        holder.tvQuote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Id and company go into fields; the detail callback uses the id passed to the
                // request, not the field.
                inquiry_id = getmObjects().get((int) v.getTag()).getInquiry_id();
                tenantName = getmObjects().get((int) v.getTag()).getTenant_name();

                // If the response status is not 200, no screen is opened for this click.
                getDetails(inquiry_id);

            }
        });


        return convertView;
    }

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
        @BindView(R.id.create_time)
        TextView createTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Product id of the first item in the last successful detail response; set only inside the
     * callback.
     */
    private long itemid;
    /**
     * Holds the id of the most recently clicked row.
     */
    private long inquiry_id;
    /**
     * Set first from the clicked row, then replaced by the first item's name when details arrive,
     * so the quote screen receives the item name, not the tenant name.
     */
    private String tenantName;

    //获取采购物料信息
    private void getDetails(final long inquiry_id) {
        BuyDetailsDTO buyDetailsDTO = new BuyDetailsDTO();
        buyDetailsDTO.setInquiry_id(inquiry_id);
        buyDetailsDTO.setApp_key("YOUR_APP_KEY");

        UserInfoApiClient.getBuyDetails(getContext(), buyDetailsDTO, new CallBack<BuyDetailsResult>() {
            @Override
            public void onSuccess(BuyDetailsResult buyDetailsResult) {
                // Any status other than 200 ends the click here without opening the quote screen.
                if (buyDetailsResult.getStatus() == 200) {
                    // Product id and name come from the first entry of the item list, so the quote
                    // screen always concerns that first item even when the inquiry lists several.
                    itemid = buyDetailsResult.getResult().getItemList().get(0).getProduct_id();
                    tenantName = buyDetailsResult.getResult().getItemList().get(0).getName();
                    LogUtils.i("itemid-itemid", buyDetailsResult.getResult().getItemList().get(0).getProduct_id() + "");
                    // Reads the parameter so each request opens the quote screen with its own id.
                    getContext().startActivity(MallQuoteActivity.createIntent(getContext(), inquiry_id, itemid, tenantName));
                }
            }
        });

    }
}
