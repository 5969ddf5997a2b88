/*
 * Fills rows of a supplier list with each supplier's name and tenant id. The constructor hands the
 * given items to the base adapter through addAll and also keeps that same list in the items field.
 * Rows are inflated once and reused through the holder in the view tag, and only the name and
 * number views of the eight bound views are written per bind.
 */
package com.pelratra.cosimApp.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.home.entity.Supplier;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商管理的Adapter
 */

public class SupplyAdapter extends BaseListAdapter<Supplier> {
    /**
     * The constructor assigns the caller's list to this field, so the empty ArrayList created here
     * is replaced before any row is drawn.
     */
    private List<Supplier> items = new ArrayList<Supplier>();
    private int index;

    public SupplyAdapter(Context context,List<Supplier> items) {
        super(context);
        // addAll must run after super(context), which Java requires to be the first statement, so
        // the base adapter exists before it receives the items.
        addAll(items);
        this.items=items;
    }

    @Override
    public View getZkView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.supply_view, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Supplier item = getItem(position);
        holder.tvSupplierName.setText(item.getSuppliersName());
        // Appending "" turns the tenant id into a String whatever its type, so setText shows it as
        // text, and a null object value would show as the word null.
        holder.tvSupplierNumber.setText(item.getTenantIdSup()+"");
        return convertView;
    }


    public class ViewHolder {
        TextView tvSupplierNumberForward;
        TextView tvSupplierNumber;
        TextView tvNameForward;
        TextView tvSupplierName;
        LinearLayout llLayout;
        ImageView ivLeft;
        LinearLayout llDelete;
        RelativeLayout rlLayoutItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
