/*
 * Lists the user's MyProduct entries in the mine_service_item_view row layout, relabelled for
 * products. Each row shows a status text taken from Config.MallSaleStatus, the name, classify,
 * ctdName under a manufacturer label, stock amount, unit price and creation time. Views are
 * recycled through the holder in each row's tag. Every data field is set on each bind, so a
 * recycled row carries no value from the row it showed before.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratra.cosimApp.Config;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicIndustrialMall.entity.MyProduct;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class MallMineProductListAdapter extends BaseListAdapter<MyProduct> {

    public MallMineProductListAdapter(Context context){
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.mine_service_item_view, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MyProduct myProduct = getItem(position);
        // Status codes "0" to "3" map to the same index in Config.MallSaleStatus. Any other code
        // clears the status text, and a null status throws.
        if(myProduct.getStatus().equals("0")){
            viewHolder.tvStatus.setText(Config.MallSaleStatus[0]);
        }else if(myProduct.getStatus().equals("1")){
            viewHolder.tvStatus.setText(Config.MallSaleStatus[1]);
        }else if(myProduct.getStatus().equals("2")){
            viewHolder.tvStatus.setText(Config.MallSaleStatus[2]);
        }else if(myProduct.getStatus().equals("3")){
            viewHolder.tvStatus.setText(Config.MallSaleStatus[3]);
        }else{
            viewHolder.tvStatus.setText("");
        }
        // rlLayout is hidden on every row, and with GONE it takes no space.
        viewHolder.rlLayout.setVisibility(View.GONE);
        // The label views are rewritten here. The label before tvCode reads manufacturer, so
        // tvCode shows getCtdName, followed by labels for stock quantity and sale unit price.
        viewHolder.tvInquiryNumberF.setText("生产厂家");
        viewHolder.tvCode.setText(myProduct.getCtdName());
        viewHolder.tvNumberF.setText("库存数量");
        viewHolder.tvPriceF.setText("销售单价");
        viewHolder.tvTitle.setText(myProduct.getName());
        viewHolder.tvClassify.setText(myProduct.getClassify());
        viewHolder.tvCreateTime.setText(myProduct.getCreate_time());
        viewHolder.tvNumber.setText(myProduct.getAmount() + "");
        // -1 stands for a negotiable price and shows that text. Otherwise the number is shown as
        // is, with no currency sign, unlike the lease list's price.
        if(myProduct.getPrice()==-1){
            viewHolder.tvPrice.setText("价格面议");
        }else{
            viewHolder.tvPrice.setText(myProduct.getPrice()+"");
        }

        // tv1 and tv2 are tagged with the row position on every bind, so the tag follows the row
        // after recycling. tv3 and tv4 get no tag here.
        viewHolder.tv1.setTag(position);
        viewHolder.tv2.setTag(position);
        return convertView;
    }

    /**
     * Field names follow the ids they are bound to. ButterKnife fills all twenty in the
     * constructor, and only the views set in getZkView change per row.
     */
    public class ViewHolder {

        @BindView(R.id.tv_order_f)
        TextView tvOrderF;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_f)
        TextView tvF;
        @BindView(R.id.tv_classify)
        TextView tvClassify;
        @BindView(R.id.tv_inquiry_number_f)
        TextView tvInquiryNumberF;
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.rl_layout_code)
        RelativeLayout rlLayoutCode;
        @BindView(R.id.tv_number_f)
        TextView tvNumberF;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_price_f)
        TextView tvPriceF;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_date_f)
        TextView tvDateF;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.ll_layout_all)
        LinearLayout llLayoutAll;
        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.tv_2)
        TextView tv2;
        @BindView(R.id.tv_3)
        TextView tv3;
        @BindView(R.id.tv_4)
        TextView tv4;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
