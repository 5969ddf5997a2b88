/*
 * Lists the quotes on one inquiry product, one row per InquiryProduct, showing the supplier
 * tenant, product name, material code, price, amount and their product. Every row shares the
 * inquiryId and proId given to the constructor. The quote button opens GoodSelectActivity with
 * both ids plus the row position. The back button asks for confirmation in createQuoteBack, and
 * quoteBack then sends the quote id and product id to the server. A status of 200 shows a success
 * toast and posts a RefreshEvent on the default EventBus so subscribers can reload, and any other
 * status only shows a failure toast.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.activity.GoodSelectActivity;
import com.pelratra.cosimApp.casicCloudManufacture.dto.QuoteListDTO;
import com.pelratra.cosimApp.casicCloudManufacture.entity.InquiryProduct;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.RefreshEvent;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class MallGoodQuoteItemAdapter extends BaseListAdapter<InquiryProduct> {

    private Activity activity;
    /**
     * These ids apply to the whole list, not to each row. Both are passed to the quote screen, and
     * proId is sent as the product id when a quote is rejected.
     */
    private long inquiryId;
    private long proId;

    public MallGoodQuoteItemAdapter(Context context, Activity activity, long inquiryId, long proId) {
        super(context);
        this.activity = activity;
        this.inquiryId = inquiryId;
        this.proId = proId;
    }

    @Override
    public View getZkView(int i, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            // Only new rows are inflated, and reused rows take their holder from the tag.
            convertView = getInflater().inflate(R.layout.good_quote_list_item2, null);
            viewHolder = new ViewHolder(convertView);
            //在holder设置一个tag标志，这样ViewHolder和convertView相互持有对象，绑定在一起
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        InquiryProduct item = getItem(i);
        viewHolder.productTitle.setText(item.getTenant_name());
        viewHolder.productName.setText(item.getName());
        viewHolder.productCode.setText(item.getMaterial_code());
        viewHolder.productPrice.setText(item.getPrice() + "");
        viewHolder.productNumber.setText(item.getAmount() + "");
        // The row total is price times amount, computed here: for example, a price of 3 and an
        // amount of 4 give 12. String concatenation turns the number into text, with no rounding
        // step in this code.
        viewHolder.productAll.setText((item.getPrice() * item.getAmount()) + "");
        // Row positions go into the button tags, and the listeners, created anew on each call,
        // read them to act on the row as it is at click time.
        viewHolder.btnQuote.setTag(i);
        viewHolder.btnBack.setTag(i);
        viewHolder.btnQuote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row position itself, not a quote id, is passed to GoodSelectActivity along
                // with the shared inquiry and product ids.
                getContext().startActivity(GoodSelectActivity.createIntent(getContext(), inquiryId, proId, (int) view.getTag(), true));
            }
        });
        viewHolder.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The quote id is read from the current list at click time using the tagged
                // position, while the product id comes from the adapter, not from the item.
                createQuoteBack(proId, getmObjects().get((int) view.getTag()).getQuote_id());
            }
        });
        return convertView;
    }

    /**
     * Shows a confirmation dialog asking whether to reject the quote. Only the positive button
     * calls quoteBack, and each button dismisses the dialog.
     */
    public void createQuoteBack(long product_id, long quoteId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("确定要驳回吗?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                quoteBack(product_id, quoteId);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });
        // With cancelling turned off, a back press or an outside touch cannot close the dialog, so
        // the user must pick one of the two buttons.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The DTO carries the product id and, as its id, the quote id. The request runs through
     * UserInfoApiClient with a callback that overrides only onSuccess, which then branches on the
     * returned status.
     */
    private void quoteBack(long productId, long quoteId) {
        QuoteListDTO dto = new QuoteListDTO();
        dto.setProduct_id(productId);
        dto.setId(quoteId);
        UserInfoApiClient.quoteMallBack(getContext(), dto, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getStatus() == 200) {
                    ToastUtils.showShort(getContext(), "驳回成功");
                    // The refresh is posted only on status 200. This adapter does not remove the
                    // row itself and leaves the list update to whatever handles RefreshEvent.
                    EventBus.getDefault().post(new RefreshEvent(true));
                } else {
                    ToastUtils.showShort(getContext(), "驳回失败");
                }
            }
        });
    }

    public class ViewHolder {
        TextView productTitle;
        TextView productName;
        TextView productCode;
        TextView productClass;
        TextView productPrice;
        TextView productNumber;
        TextView productAll;
        TextView companyNumber;
        LinearLayout llLayout;
        TextView btnQuote;
        TextView btnBack;
        RelativeLayout rlLayout;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
