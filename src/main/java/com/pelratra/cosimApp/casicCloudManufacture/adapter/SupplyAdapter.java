/*
 * Lists suppliers, showing each one's name and its getTenantIdSup() value in a recycled row whose
 * holder is stored in the view tag. Only those two text views are filled. The labels, layouts,
 * image and delete area in the holder are left as the layout defines them.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.home.entity.Supplier;

import java.util.ArrayList;
import java.util.List;

public class SupplyAdapter extends BaseListAdapter<Supplier> {

    private List<Supplier> items = new ArrayList<>();

    public SupplyAdapter(Context context, List<Supplier> items) {
        super(context);
        addAll(items);
        this.items = items;
    }

    @Override
    public View getZkView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (null == convertView) {
            // Inflated without a parent, so the root's layout_* attributes are not applied.
            convertView = getInflater().inflate(R.layout.supply_view, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        final Supplier item = getItem(position);

        vh.tvSupplierName.setText(item.getSuppliersName());
        // String concatenation turns the id into text whatever its type; a raw int passed to
        // setText would instead be read as a string resource id.
        vh.tvSupplierNumber.setText(""+item.getTenantIdSup());

        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.tv_supplier_number_forward)
        TextView tvSupplierNumberForward;
        @BindView(R.id.tv_supplier_number)
        TextView tvSupplierNumber;
        @BindView(R.id.tv_name_forward)
        TextView tvNameForward;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.ll_layout)
        LinearLayout llLayout;
        @BindView(R.id.iv_left)
        ImageView ivLeft;
        @BindView(R.id.ll_delete)
        LinearLayout llDelete;
        @BindView(R.id.rl_layout_item)
        RelativeLayout rlLayoutItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
