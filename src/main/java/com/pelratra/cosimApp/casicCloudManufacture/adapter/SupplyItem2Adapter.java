/*
 * Shows Supplier entries as rows of the supply_item_view layout, with each supplier's name and
 * tenant id and with the row checkbox hidden. getZkView recycles rows: it inflates a layout and
 * tags a new ViewHolder on it only when no convertView is passed, and otherwise reuses the holder
 * stored in the tag. The three-argument constructor hands the given suppliers to the base adapter
 * through addAll, and getZkView later reads them back by position through getItem.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public class SupplyItem2Adapter extends BaseListAdapter<Supplier> {

    private List<Supplier> mylist = new ArrayList<>();
    private List<Boolean> isSelected;
    private int index;//选中多少
    /**
     * Passes no suppliers in, so rows appear only for items added to the base adapter afterwards.
     */
    public SupplyItem2Adapter(Context context) {
        super(context);
    }



    public SupplyItem2Adapter(Context context, List<Supplier> mylist, List<Boolean> isSelected) {
        super(context);

        this.mylist = mylist;
        this.isSelected = isSelected;

        // Items reach the rows only through this call, because getZkView reads getItem rather than
        // mylist.
        addAll(mylist);
    }


    @Override
    public View getZkView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A null convertView means there is no recycled row to reuse, so a fresh layout is
        // inflated with no parent and its holder is kept in the tag.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.supply_item_view, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Supplier supplier = getItem(position);
        // INVISIBLE hides the checkbox but keeps its space in the layout, so the text positions
        // match the selectable variant of this row.
        holder.ivLeft.setVisibility(View.INVISIBLE);

        holder.tvSupplierName.setText(supplier.getSuppliersName());
        // Concatenating with "" turns the value into a String; for an int value, setText would
        // otherwise treat it as a string resource id.
        holder.tvSupplierNumber.setText(supplier.getTenantIdSup() + "");
        return convertView;
    }


    public class ViewHolder {

        @BindView(R.id.tv_supplier_number)
        TextView tvSupplierNumber;
        @BindView(R.id.tv_name_forward)
        TextView tvNameForward;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.ll_layout)
        LinearLayout llLayout;
        @BindView(R.id.iv_left)
        CheckBox ivLeft;
        @BindView(R.id.ll_delete)
        LinearLayout llDelete;
        @BindView(R.id.rl_layout_item)
        RelativeLayout rlLayoutItem;

        /**
         * ButterKnife.bind fills the annotated fields from the row view; the returned Unbinder is
         * not kept, so the fields stay set for as long as the row exists.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
