/*
 * Shows service orders as list rows: order id, creation time, buyer and supplier status labels,
 * total price, total amount, publisher and supplier name. getZkView inflates
 * service_order_list_view only when no row is recycled, and caches a ViewHolder in the view's tag.
 * Status codes arrive as strings and become labels by indexing Config.BuyStatus and
 * Config.SupplierStatus with the matching digit.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratra.cosimApp.Config;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.entity.ServiceOrder;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class RequestOrderListAdapter extends BaseListAdapter<ServiceOrder> {
    public RequestOrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.service_order_list_view, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ServiceOrder item = getItem(position);
        holder.orderNumber.setText(item.getId());
        holder.tvMakeOrder.setText(item.getCreate_time());
        // Buyer status "0" to "4" selects the label at that index, so "2" shows
        // Config.BuyStatus[2]. Any other string sets nothing here, leaving whatever text the row
        // already had.
        if(item.getBuyer_status().equals("0")){
            holder.tvRequestStatus.setText(Config.BuyStatus[0]);
        }else if(item.getBuyer_status().equals("1")){
            holder.tvRequestStatus.setText(Config.BuyStatus[1]);
        }else if(item.getBuyer_status().equals("2")){
            holder.tvRequestStatus.setText(Config.BuyStatus[2]);
        }else if(item.getBuyer_status().equals("3")){
            holder.tvRequestStatus.setText(Config.BuyStatus[3]);
        }else if(item.getBuyer_status().equals("4")){
            holder.tvRequestStatus.setText(Config.BuyStatus[4]);
        }
        // Supplier status maps the same way, but only "0" to "3" are handled, so
        // Config.SupplierStatus needs at least four entries.
        if(item.getSupplier_status().equals("0")){
            holder.tvSupplierStatus.setText(Config.SupplierStatus[0]);
        }else if(item.getSupplier_status().equals("1")){
            holder.tvSupplierStatus.setText(Config.SupplierStatus[1]);
        }else if(item.getSupplier_status().equals("2")){
            holder.tvSupplierStatus.setText(Config.SupplierStatus[2]);
        }else if(item.getSupplier_status().equals("3")){
            holder.tvSupplierStatus.setText(Config.SupplierStatus[3]);
        }
        // Concatenating with an empty string hands setText a String, so the number is shown as
        // text whatever numeric type the getter returns.
        holder.tvPayAll.setText(""+item.getTotal_price());
        // The detail column always shows this fixed label; it is not taken from the order.
        holder.tvQuote.setText("明细");
        holder.tvSomeone.setText(item.getPublisher());
        holder.tvSupplierName.setText(item.getSupplier_name());
        // tvRemark shows the order's total amount, converted to text the same way as the price.
        holder.tvRemark.setText(""+item.getTotal_amount());

        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.order_number)
        TextView orderNumber;
        @BindView(R.id.tv_request_status)
        TextView tvRequestStatus;
        @BindView(R.id.tv_supplier_status)
        TextView tvSupplierStatus;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_pay_all)
        TextView tvPayAll;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_someone)
        TextView tvSomeone;
        @BindView(R.id.tv_make_order)
        TextView tvMakeOrder;
        @BindView(R.id.tv_quote)
        TextView tvQuote;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
