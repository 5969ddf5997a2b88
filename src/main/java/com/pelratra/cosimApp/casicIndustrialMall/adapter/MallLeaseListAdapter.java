/*
 * Lists LeaseBean entries as view_grid_item_lease cells showing device name, company name, price
 * and a first image. getZkView reuses each cell's ViewHolder from its tag and fills the texts. It
 * then picks the image source through nested checks on the bean's image list, falling back to
 * icon_default.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicIndustrialMall.entity.LeaseBean;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class MallLeaseListAdapter extends BaseListAdapter<LeaseBean> {

    public MallLeaseListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.view_grid_item_lease, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        LeaseBean item = getItem(position);
        viewHolder.title.setText(item.getDevice_name());
        viewHolder.address.setText(item.getCompany_name());
        // A price of -1 marks a negotiable price and shows that text. Any other value is shown
        // after a currency sign, using the text returned by getPrice rather than the parsed
        // number.
        if (Double.valueOf(item.getPrice()) == -1) {
            viewHolder.price.setText("价格面议");
        } else {
            viewHolder.price.setText("¥" + item.getPrice());
        }

        // Only the first image is used. An empty or null list, or a null first entry, shows
        // icon_default, while a null image path would throw at isEmpty.
        if (item.getUrlItems() != null && item.getUrlItems().isEmpty() == false) {
            if (item.getUrlItems() != null&&item.getUrlItems().get(0)!=null) {
                if (item.getUrlItems().get(0).getImgUrl().isEmpty() == false){
                    // The placeholder shows while Glide loads. RESOURCE keeps the decoded,
                    // transformed image in the disk cache rather than the original download.
                    RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.drawable.icon_default);
                    // The stored path is appended to a fixed host prefix to form the URL.
                    Glide.with(getContext()).load("https://images.example/"+item.getUrlItems().get(0).getImgUrl())
                            .apply(options)
                            .into(viewHolder.ivProductImg);
                }else
                {
                    // Each fallback sets the default image explicitly, so a recycled cell does not
                    // keep the previous bean's picture.
                    viewHolder.ivProductImg.setImageResource(R.drawable.icon_default);
                }

            } else {
                viewHolder.ivProductImg.setImageResource(R.drawable.icon_default);
            }
        }else{
            viewHolder.ivProductImg.setImageResource(R.drawable.icon_default);
        }

        return convertView;
    }

    class ViewHolder {

        @BindView(R.id.iv_product_img)
        ImageView ivProductImg;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.address)
        TextView address;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
