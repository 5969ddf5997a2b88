/*
 * Works out the screen x/y at which a popup content view should be shown next to an anchor view.
 * It measures the content with no size limits, then places it below the anchor if it fits between
 * the anchor's bottom and the screen bottom, and above the anchor otherwise. In both cases the
 * popup is aligned to the screen's right edge.
 */
package com.pelratra.cosimApp.home.utils;

import android.view.View;

import com.pelratra.cosimApp.common.utils.DensityUtils;

public class PopWindowUtils {
    // 计算popWindow显示位置的工具
    public static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = DensityUtils.getScreenHeight(anchorView.getContext());
        final int screenWidth = DensityUtils.getScreenWidth(anchorView.getContext());
        // The content is measured unconstrained, so the size used is its natural size before it is
        // attached to any window.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // 计算contentView的高宽
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        if (isNeedShowUp) {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }

}
