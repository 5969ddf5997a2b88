package com.pelratra.cosimApp.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * Number to text helpers for prices and rates.
 */
public class StringUtils {

    /**
     * The value with exactly two decimals and a dot, e.g. 12.5 becomes "12.50".
     */
    public static String getPriceDouble(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /**
     * dividend / divisor rounded half up to scale decimals, e.g. div(1, 3, 2) is 0.33. A divisor
     * of 0 throws ArithmeticException.
     */
    public static double div(int dividend, int divisor, int scale) {
        return new BigDecimal(dividend)
                .divide(new BigDecimal(divisor), scale, RoundingMode.HALF_UP)
                .doubleValue();
    }
}
