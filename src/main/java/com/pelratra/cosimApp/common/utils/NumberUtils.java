package com.pelratra.cosimApp.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number display: thousands separators and rounding to a number of decimals.
 */
public class NumberUtils {

    /**
     * Puts a comma between each group of three integer digits, e.g. "1234567.5" becomes
     * "1,234,567.5". Text that is not a plain number is returned unchanged.
     */
    public static String addComma(String number) {
        if (number == null || !number.matches("-?\\d+(\\.\\d+)?")) {
            return number;
        }
        String sign = number.startsWith("-") ? "-" : "";
        String digits = sign.isEmpty() ? number : number.substring(1);
        int point = digits.indexOf('.');
        String integer = point < 0 ? digits : digits.substring(0, point);
        String decimals = point < 0 ? "" : digits.substring(point);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < integer.length(); i++) {
            if (i > 0 && (integer.length() - i) % 3 == 0) {
                sb.append(',');
            }
            sb.append(integer.charAt(i));
        }
        return sign + sb + decimals;
    }

    /**
     * value with at most scale decimals: rounded half up when isRound, otherwise cut off.
     */
    public static double formatNumber(double value, int scale, boolean isRound) {
        return new BigDecimal(Double.toString(value))
                .setScale(scale, isRound ? RoundingMode.HALF_UP : RoundingMode.DOWN)
                .doubleValue();
    }
}
