/*
 * Keeps a chosen view above the soft keyboard by scrolling the root view. A global layout listener
 * on the root measures how much of the root the visible window frame cuts off. When that exceeds
 * 120 pixels, it treats the keyboard as open and animates the root's scroll just far enough to
 * bring the view's bottom to the visible edge; otherwise it animates back to 0.
 */
package com.pelratra.cosimApp.add.utils;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

/**
 * WindowSoftInputMode的一个解决方法的工具
 *      1.键盘不会遮挡输入框
 *      2.可以通过输入框去操作按钮
 */
public class WindowSoftInputModeUtils {
    static int distanceY;
    public static void buttonBeyondKeyboardLayout(final View root, final View view) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                root.getWindowVisibleDisplayFrame(rect);
                //root.getWindowVisibleDisplayFrame可以获取到root可见的窗口部分
                int kbHeight = root.getHeight() - rect.bottom;
                //如果root的剩余高度小于root的根布局的高度，认为软键盘弹出
                if (kbHeight > 120) {
                    //除去状态栏，toolbar等，
                    //界面会自动移动，把root上移，这里只需要获取到root应该滚动的距离
                    //但是需要注意的是，不是所有的键盘都会遮挡根布局，view相对于root还有一个偏移量
                    int[] inputTemp = new int[2];
                    //取到view在窗口中y轴位置的坐标
                    view.getLocationInWindow(inputTemp);
                    // The window position already reflects the current scroll, so adding
                    // getScrollY gives the unscrolled bottom. For example, with root height 1920,
                    // rect.bottom 1100 (keyboard 820), view top 1000, height 150 and scrollY 0,
                    // the sum is 1150, which is more than 1100, so the root scrolls 50.
                    if (inputTemp[1]+view.getHeight()+root.getScrollY() > rect.bottom) {
                        smoothScroll(0, inputTemp[1]+view.getHeight()+root.getScrollY() - rect.bottom,root);
                    } else {
                        smoothScroll(0,0,root);
                    }
                } else {
                    smoothScroll(0,0,root);
                }
            }
        });
    }

    /**
     * Animates scrollY from start to dp over 200 ms with deceleration; callers always pass start
     * 0, so each run begins from an unscrolled root.
     */
    private static void smoothScroll(int start, int dp, final View rootView) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, dp);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                rootView.scrollTo(0, value);
            }
        });
        valueAnimator.start();
    }
}
