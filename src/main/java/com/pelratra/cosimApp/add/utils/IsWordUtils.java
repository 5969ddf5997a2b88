package com.pelratra.cosimApp.add.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IsWordUtils {
    /**
     * True only when the last character is an ASCII letter; false for an empty or null string.
     */
    public static boolean isLastWord(String last) {
        if (TextUtils.isEmpty(last)) {
            return false;
        }
        String lastStr = last.substring(last.length() - 1);
        String regEx = "[a-zA-Z]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(lastStr);
        return m.matches();
    }
}
