package com.pelratra.cosimApp.add.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.home.utils.WebViewUtils;

/**
 * One detail section of the app detail page (a tab of its sticky tab bar): the section title over
 * its HTML content, in the same fragment_pro layout that home.adapter.AppDetailAdapter uses for
 * these sections.
 */
public class MyTabView extends LinearLayout {

    private TextView mTitle;
    private WebView mContent;

    public MyTabView(Context context) {
        this(context, null);
    }

    public MyTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.fragment_pro, this, true);
        mTitle = (TextView) findViewById(R.id.tv_which);
        mContent = (WebView) findViewById(R.id.web_view);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * content is the section's HTML (AppDetail.appinfo).
     */
    public void setContentTxt(String content) {
        WebViewUtils.loadH5Url(mContent, content);
    }
}
