/*
 * Fills rows of an order list from ServiceOrder items using the service_order_list_view layout.
 * getZkView reuses a recycled row when one is given and otherwise inflates a new row with a
 * ViewHolder kept in its tag. It then writes id, dates, people, amounts and two status labels,
 * taking the labels from the Config.BuyStatus and Config.SupplierStatus arrays by code. The
 * holder's fields are set by ServiceOrderListAdapter$ViewHolder_ViewBinding.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelratra.cosimApp.Config;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.entity.ServiceOrder;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class ServiceOrderListAdapter extends BaseListAdapter<ServiceOrder> {

    public ServiceOrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(final int i, View convertView, ViewGroup viewGroup) {
        final ViewHolder holder;
        ServiceOrder model = getItem(i);
        // A new row is inflated and tagged with its holder only when nothing is recycled; later
        // calls get the holder back from the tag.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.service_order_list_view, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.orderNumber.setText(model.getId());
        holder.tvMakeOrder.setText(model.getCreate_time());
        // Concatenating with "" turns the price into a String, so setText shows it as text. If an
        // int were passed to setText, Android would treat it as a string resource id instead.
        holder.tvPayAll.setText(model.getTotal_price() + "");
        holder.tvQuote.setText("明细");
        holder.tvSomeone.setText(model.getPublisher());
        holder.tvSupplierName.setText(model.getSupplier_name());
        // tvRemark shows the total amount, converted the same way, not a remark.
        holder.tvRemark.setText(model.getTotal_amount() + "");

        // Buyer status "n" with n from 0 to 4 picks Config.BuyStatus[n]; for example, "2" shows
        // BuyStatus[2]. Any other value matches no branch and leaves whatever text the row last
        // had. A null status throws because equals is called on it.
        if (model.getBuyer_status().equals("0")) {
            holder.tvRequestStatus.setText(Config.BuyStatus[0]);
        } else if (model.getBuyer_status().equals("1")) {
            holder.tvRequestStatus.setText(Config.BuyStatus[1]);
        } else if (model.getBuyer_status().equals("2")) {
            holder.tvRequestStatus.setText(Config.BuyStatus[2]);
        } else if (model.getBuyer_status().equals("3")) {
            holder.tvRequestStatus.setText(Config.BuyStatus[3]);
        } else if (model.getBuyer_status().equals("4")) {
            holder.tvRequestStatus.setText(Config.BuyStatus[4]);
        }

        // Same scheme for codes 0 to 3 against Config.SupplierStatus; other values leave the
        // view's text unchanged.
        if (model.getSupplier_status().equals("0")) {
            holder.tvSupplierStatus.setText(Config.SupplierStatus[0]);
        } else if (model.getSupplier_status().equals("1")) {
            holder.tvSupplierStatus.setText(Config.SupplierStatus[1]);
        } else if (model.getSupplier_status().equals("2")) {
            holder.tvSupplierStatus.setText(Config.SupplierStatus[2]);
        } else if (model.getSupplier_status().equals("3")) {
            holder.tvSupplierStatus.setText(Config.SupplierStatus[3]);
        }

        return convertView;
    }

    public class ViewHolder {
        TextView orderNumber;
        TextView tvRequestStatus;
        TextView tvSupplierStatus;
        TextView tvSupplierName;
        TextView tvPayAll;
        TextView tvRemark;
        TextView tvSomeone;
        TextView tvMakeOrder;
        TextView tvQuote;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
