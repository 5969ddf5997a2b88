package com.pelratra.cosimApp.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.pelratra.cosimApp.common.entity.HotNews;

/**
 * News ticker of the home pages: scrolls through the news titles.
 */
public class MainScrollUpAdvertisementView extends BaseAutoScrollUpTextView<HotNews> {

    public MainScrollUpAdvertisementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String getTextTitle(HotNews data) {
        return data.getTitle();
    }
}
