package com.pelratra.cosimApp.home.utils;

import android.content.Context;

import java.util.regex.Pattern;

/**
 * Checks search input for special characters (ASCII and full-width punctuation and symbols).
 */
public class FilterUtils {
    private static final Pattern EX_CHAR = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？]");

    /**
     * Returns true when the text holds no special character, false when it holds one.
     */
    public static boolean compileExChar(Context context, String text) {
        return !EX_CHAR.matcher(text).find();
    }
}
