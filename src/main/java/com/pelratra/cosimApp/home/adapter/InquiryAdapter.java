/*
 * Shows a list of inquiry items as rows of name, product code, unit and amount. The constructor
 * loads the given list into the BaseListAdapter store. getZkView recycles rows through a tagged
 * ViewHolder that ButterKnife fills, and no click handling is set up here.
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
import com.pelratra.cosimApp.home.entity.CloudInquiry;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购询价单 （创建询价单，已删除 ）adapter
 */
public class InquiryAdapter extends BaseListAdapter<CloudInquiry> {
    private List<CloudInquiry> items = new ArrayList<CloudInquiry>();
    private int index;

    public InquiryAdapter(Context cxt, List<CloudInquiry> items) {
        super(cxt);
        // addAll fills the base adapter's store, which getItem reads, and items also keeps a
        // reference to the passed list.
        addAll(items);
        this.items = items;
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Each newly inflated row stores its holder as the tag, so recycled rows reuse it.
            convertView = getInflater().inflate(R.layout.inquiry_view, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final CloudInquiry obj = getItem(position);
        holder.viewTitle.setText(obj.getName());
        holder.viewCode.setText(obj.getProCode());
        holder.viewId.setText(obj.getUnit());
        // Concatenating with an empty string converts the amount to text before it reaches
        // setText.
        holder.viewNumber.setText(obj.getAmount() + "");
        return convertView;
    }

    public class ViewHolder {
        TextView viewTitle;
        TextView tvCodeForward;
        TextView viewCode;
        TextView tvIdForward;
        TextView viewId;
        TextView tvNumberForward;
        TextView viewNumber;
        LinearLayout llDelete;
        RelativeLayout rlLayoutItem;
        ImageView ivLeft;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
