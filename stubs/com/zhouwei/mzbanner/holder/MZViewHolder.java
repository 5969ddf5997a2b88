package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for MZBannerView's MZViewHolder: makes and fills the view of one banner page.
 */
public interface MZViewHolder<T> {

    /**
     * Creates the page view; called once per page.
     */
    View createView(Context context);

    /**
     * Shows the page's data in the view made by {@link #createView(Context)}.
     */
    void onBind(Context context, int position, T data);
}
