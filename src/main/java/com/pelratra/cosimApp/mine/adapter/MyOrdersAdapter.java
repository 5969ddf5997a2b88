/*
 * Renders the order list, where each OrderDetails row shows the nested order's name and image, the
 * price, quantity, order number and creation date. Rows are recycled through a holder in the view
 * tag. getAppName is a separate path: it requests an app's details and writes the name into a
 * given TextView when the reply arrives.
 */
package com.pelratra.cosimApp.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.utils.DateUtils;
import com.pelratra.cosimApp.home.dto.AppDetailDTO;
import com.pelratra.cosimApp.home.entity.OrderDetails;
import com.pelratra.cosimApp.home.result.AppDetailResult;

/**
 * 我的订单
 */
public class MyOrdersAdapter extends BaseListAdapter<OrderDetails> {

    public MyOrdersAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {

        MyViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_view_my_orders, null);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }
        OrderDetails item = getItem(position);

        // getMyOrders() must be non-null, because both the name and the image URL are read from
        // it.
        holder.appName.setText(item.getMyOrders().getOrderName());
        // Values are concatenated as they are. Money 99 gives 价格:¥99, and quantity 2 gives
        // 购买数量:2套.
        holder.orderPrice.setText("价格:¥"+item.getMoney());
        holder.orderNumber.setText("购买数量:" + item.getQuantity() + "套");

        try {
            // createTime holds a numeric string. A null or non-numeric value throws, is only
            // logged, and the date line is cleared.
            Long l = Long.parseLong(item.getCreateTime());
            // Only the date part is shown, and the result follows the application-time prefix.
            String time = DateUtils.getStringByFormat(l, "yyyy-MM-dd");
            holder.orderTime.setText("申请时间:" + time);
        } catch (Exception e) {
            e.printStackTrace();
            holder.orderTime.setText("");
        }
        // Glide ties the request to the context, shows icon_default until the image loads, and
        // caches the decoded resource on disk. Loading into the holder's ImageView replaces any
        // earlier request for that view when a row is recycled.
        Glide.with(getContext()).load(item.getMyOrders().getImgUrl())
                .placeholder(R.drawable.icon_default)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(holder.imgApp);
        holder.orderId.setText("订单号:"+item.getOrderNo());
        return convertView;
    }


    /**
     * 获取appName
     *
     * @param appId
     * @param appName
     */
    private void getAppName(final String appId, final TextView appName) {
        AppDetailDTO dto = new AppDetailDTO();
        dto.setAppId(appId);
        CommonApiClient.appDetails(getContext(), dto, new CallBack<AppDetailResult>() {

            @Override
            public void onSuccess(AppDetailResult result) {
                if (result.getStatus() == 200) {
                    appName.setText(result.getDetail().getAppname());
                }
            }
        });
    }


    class MyViewHolder {
        @BindView(R.id.order_id)
        TextView orderId;
        @BindView(R.id.order_time)
        TextView orderTime;
        @BindView(R.id.img_app)
        ImageView imgApp;
        @BindView(R.id.app_name)
        TextView appName;

        @BindView(R.id.order_number)
        TextView orderNumber;
        @BindView(R.id.order_price)
        TextView orderPrice;


        MyViewHolder(View msgView) {
            ButterKnife.bind(this, msgView);
        }
    }

}
