/*
 * Static helpers that build property animations on Views: PropertyValuesHolder factories for
 * rotation, translation and scale, a one-turn spin, and two scale-and-fade sets. clickItemAnim
 * runs the shrink set and, when it ends, restores the view's transforms, hides the view and
 * dismisses the given dialog.
 */
package com.pelratra.cosimApp.common.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.view.View;

public class AnimatorUtils {

    private AnimatorUtils() {
    }

    public static final String ROTATION = "rotation";
    public static final String TRANSLATION_X = "translationX";
    public static final String TRANSLATION_Y = "translationY";
    public static final String SCALE_X = "scaleX";
    public static final String SCALE_Y = "scaleY";


    /**
     * Each factory binds the given keyframe values to one of the property names above.
     */
    public static PropertyValuesHolder rotation(float... values) {
        return PropertyValuesHolder.ofFloat(ROTATION, values);
    }

    public static PropertyValuesHolder translationX(float... values) {
        return PropertyValuesHolder.ofFloat(TRANSLATION_X, values);
    }

    public static PropertyValuesHolder translationY(float... values) {
        return PropertyValuesHolder.ofFloat(TRANSLATION_Y, values);
    }

    public static PropertyValuesHolder scaleX(float... values) {
        return PropertyValuesHolder.ofFloat(SCALE_X, values);
    }

    public static PropertyValuesHolder scaleY(float... values) {
        return PropertyValuesHolder.ofFloat(SCALE_Y, values);
    }

    /**
     * 属性动画 旋转
     */
    public static void rotateCButton(View view) {
        // Spins the view one full turn, from 0 to 360 degrees, over 500 ms.
        ObjectAnimator rotateCButton = ObjectAnimator.
                ofFloat(view, "rotation", 0f, 360f);
        rotateCButton.setDuration(500);
        rotateCButton.start();
    }

    public static void clickItemAnim(final View view, final Dialog dialog) {
        final AnimatorSet animatorSet = scaleSmallAnim(view);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Scale, alpha and translation are reset so the view looks normal if it is shown
                // again after being hidden here.
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
                view.setAlpha(1f);
                view.setX(0);
                view.setTranslationX(0);
                view.setTranslationY(0);
                view.setVisibility(View.GONE);
                dialog.dismiss();
                super.onAnimationEnd(animation);
            }
        });
        animatorSet.start();
        // Clicks and focus are turned off as soon as the animation starts so a second tap cannot
        // restart it; the end listener does not turn them back on.
        view.setClickable(false);
        view.setFocusable(false);
    }

    /**
     * 放大图片消失
     * 属性动画附着动画 缩放，透明度变化集
     */
    public static AnimatorSet scaleBigAnim(View view) {

        // Scales from twice the size down to normal while fading from opaque to invisible, all
        // three together over 500 ms. The set is returned unstarted so callers can add listeners
        // first.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 2f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 2f, 1.0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY, alpha);
        animatorSet.setDuration(500);
        return animatorSet;
    }

    /**
     * 缩小图片消失
     * 属性动画附着动画 缩放，透明度变化集
     */
    public static AnimatorSet scaleSmallAnim(View view) {
        // Like scaleBigAnim, but shrinks from normal size to zero so the view vanishes toward its
        // pivot while fading.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY, alpha);
        animatorSet.setDuration(500);
        return animatorSet;
    }
}
