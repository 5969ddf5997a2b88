/*
 * Shows purchase-request drafts as rows with four actions. getZkView fills each row from a
 * RequestItem, sets the title to 草稿 and gives tv1 to tv4 the labels 删除, 明细, 编辑 and 发布. All four
 * share one click listener, which reads the inquiry id of the item at the tagged position and
 * dispatches on the clicked view's id. Delete and publish open NewDialogUtil dialogs. Detail opens
 * ReDetailActivity and edit opens MallPublishBuyActivity, each passed the id and true.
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
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallPublishBuyActivity;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

/**
 * 求购草稿适配器
 */
public class MallBuyDraftListAdapter extends BaseListAdapter<RequestItem> {
    private int which = -1;
    private String type;
    public static final int ALL = 2020;
    public static final int DRAFT = 1000;
    public static final int WAIT = 2000;
    public static final int ING = 3000;
    public static final int GOOD = 4000;
    public static final int ORDER = 5000;
    public static final int CLOSE = 6000;
    public static final int STOP = 7000;


    public MallBuyDraftListAdapter(Context context, String type) {
        super(context);
        this.type = type;
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // With no recycled row, view_mine_item_cloud is inflated and its holder kept in the tag.
        // Otherwise the stored holder is reused.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.view_mine_item_cloud, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        RequestItem item = getItem(position);

        // Labels and tags are set on every bind because a recycled row still holds the tags of the
        // position it showed before.
        viewHolder.tv1.setText("删除");
        viewHolder.tv2.setText("明细");
        viewHolder.tv3.setText("编辑");
        viewHolder.tv4.setText("发布");
        viewHolder.tv1.setTag(position);
        viewHolder.tv2.setTag(position);
        viewHolder.tv3.setTag(position);
        viewHolder.tv4.setTag(position);
        viewHolder.title.setText("草稿");
        // Concatenating with "" turns the numeric inquiry id into text for the view.
        viewHolder.tvInquiryNumber.setText(""+item.getInquiry_id());
        viewHolder.tvInquiryTheme.setText(item.getInquiry_theme());
        viewHolder.tvReleaseDate.setText(item.getCreate_time());
        viewHolder.tvPay.setText(item.getPay_method());
        viewHolder.tvQuotedPriceDate.setText(item.getEnd_time());
        viewHolder.tvRemark.setText(item.getRemark());

        // The listener reads the position from the clicked view's tag instead of capturing it. One
        // instance can therefore serve all four views.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a click on tv3 in row 2 reads tag 2, takes that item's inquiry id and
                // reaches the tv_3 case, which opens MallPublishBuyActivity for that id.
                long id = getmObjects().get((int) v.getTag()).getInquiry_id();
                switch (v.getId()) {
                    case R.id.tv_1:
                        // Deletion is left to the dialog helper. This adapter does not remove the
                        // item from its own list here.
                        NewDialogUtil.createDelete(getContext(),id,true);
                        break;
                    case R.id.tv_2:
                        getContext().startActivity(ReDetailActivity.createIntent(getContext(),id,true));
                        break;
                    case R.id.tv_3:
                        getContext().startActivity(MallPublishBuyActivity.createIntent(getContext(),id,true));
                        break;
                    case R.id.tv_4:
                        NewDialogUtil.createIsPublish(getContext(),id,true);
                        break;
                    // Only tv1 to tv4 receive this listener, so no other id reaches the switch.
                    default:
                        break;
                }
            }
        };
        viewHolder.tv1.setOnClickListener(listener);
        viewHolder.tv2.setOnClickListener(listener);
        viewHolder.tv3.setOnClickListener(listener);
        viewHolder.tv4.setOnClickListener(listener);
        return convertView;
    }

    /**
     * Holds the row's views. ButterKnife.bind fills these fields through the matching ViewBinding
     * class, keyed by the ids in the annotations.
     */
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
