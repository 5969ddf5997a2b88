package com.pelratra.cosimApp.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * View helpers.
 */
public class UiHelpers {

    /**
     * Puts a drawable beside a TextView's text, sized by two dimension resources. position is 0
     * left, 1 top, 2 right, 3 bottom.
     */
    public static void setTextViewIcon(Context context, TextView textView, int drawableId,
                                       int widthDimenId, int heightDimenId, int position) {
        Drawable drawable = context.getResources().getDrawable(drawableId);
        drawable.setBounds(0, 0,
                context.getResources().getDimensionPixelSize(widthDimenId),
                context.getResources().getDimensionPixelSize(heightDimenId));
        textView.setCompoundDrawables(position == 0 ? drawable : null,
                position == 1 ? drawable : null,
                position == 2 ? drawable : null,
                position == 3 ? drawable : null);
    }
}
