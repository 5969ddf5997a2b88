/*
 * Fills the rows of an app-mall list from AppInfos items: icon, title, price, grade, sales count,
 * synopsis and delivery type. BaseListAdapter supplies the inflater, the context and getItem, and
 * calls getZkView for each row. Each row view keeps its MyViewHolder in its tag, so recycled rows
 * skip inflation and view lookup.
 */
package com.pelratra.cosimApp.add.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.entity.AppInfos;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class AppItemAdapter extends BaseListAdapter<AppInfos> {
    public AppItemAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // holder is stored as the tag. Otherwise the holder is read back from the tag, which
        // relies on every row having come through this branch.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.view_item_app_mall, null);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }

        AppInfos mallEntity = getItem(position);
        // Glide loads the image URL asynchronously into the icon and shows icon_work_default until
        // it arrives. The decoded resource is cached on disk.
        Glide.with(getContext()).load(mallEntity.getImgurl()).placeholder(R.drawable
                .icon_work_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(holder.imgApp);
        // The title adds the organisation in brackets when both names are present, so "Editor" and
        // "Lab" give "Editor(Lab)". Otherwise only the app name is shown.
        if (!TextUtils.isEmpty(mallEntity.getAppname()) && !TextUtils.isEmpty(mallEntity.getOrgName())) {
            String s = mallEntity.getAppname() + "(" + mallEntity.getOrgName() + ")";
            holder.mTitle.setText(s);
        } else {
            holder.mTitle.setText(mallEntity.getAppname());
        }
        String s = "";
        if (!TextUtils.isEmpty("" + mallEntity.getPrice())) {
            holder.mPrice.setText("" + mallEntity.getPrice());
        } else {
            holder.mPrice.setText("0");
        }
        if (!TextUtils.isEmpty("" + mallEntity.getAppGrade())) {
            holder.mLevel.setText("" + mallEntity.getAppGrade());
        } else {
            holder.mLevel.setText("0.0");
        }
        if (!TextUtils.isEmpty("" + mallEntity.getOrdercount())) {
            // The sales label puts the fixed prefix 总销量: before the count, so a count of 12 shows
            // 总销量:12.
            String s1 = "总销量:" + mallEntity.getOrdercount();
            holder.mSaleNumber.setText(s1);
        } else {
            holder.mSaleNumber.setText("总销量:0");
        }
        if (!TextUtils.isEmpty(mallEntity.getSynopsis())) {
            holder.mClassName.setText(mallEntity.getSynopsis());
        } else {
            // The empty text is set explicitly so that a recycled row does not keep the previous
            // item's synopsis.
            holder.mClassName.setText("");
        }

        if (!TextUtils.isEmpty("" + mallEntity.getPayways())) {
            // Pay way 0 maps to the Saas label and 1 to the download label. Any other value leaves
            // s as the empty string declared above, so the payment label is cleared.
            if (mallEntity.getPayways() == 0) {
                s = "交付方式:Saas";
            } else if (mallEntity.getPayways() == 1) {
                s = "交付方式:下载";
            }
            holder.mPayment.setText(s);
        } else {
            holder.mPayment.setText("交付方式:无");
        }

        return convertView;
    }

    class MyViewHolder {
        @BindView(R.id.img_app)
        ImageView imgApp;
        @BindView(R.id.m_title)
        TextView mTitle;
        @BindView(R.id.m_price)
        TextView mPrice;
        @BindView(R.id.m_level)
        TextView mLevel;
        @BindView(R.id.m_sale_number)
        TextView mSaleNumber;
        @BindView(R.id.layout_level_sale)
        RelativeLayout layoutLevelSale;
        @BindView(R.id.m_class_name)
        TextView mClassName;
        @BindView(R.id.m_payment)
        TextView mPayment;

        MyViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
