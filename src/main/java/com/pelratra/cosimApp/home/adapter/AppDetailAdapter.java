/*
 * Shows AppDetail items, each as a row with the app name and a web view. getZkView reuses the
 * holder stored in a passed-in row's tag, or it inflates fragment_pro and binds a new one. It then
 * sets the name and hands the web view and the item's app info to WebViewUtils.loadH5Url.
 */
package com.pelratra.cosimApp.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.home.entity.AppDetail;
import com.pelratra.cosimApp.home.utils.WebViewUtils;

public class AppDetailAdapter extends BaseListAdapter<AppDetail> {


    public AppDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = getInflater().inflate(R.layout.fragment_pro, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        AppDetail detail = getItem(i);
        viewHolder.tvWhich.setText(detail.getAppname());

        // This runs on every bind, reused rows included, so each web view is given its current
        // item's app info again.
        WebViewUtils.loadH5Url(viewHolder.webView, detail.getAppinfo());
        return view;
    }

    public class ViewHolder {
        TextView tvWhich;
        WebView webView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
