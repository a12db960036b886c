/*
 * Adds and multiplies doubles through BigDecimal, so 0.1 + 0.2 gives 0.3, not 0.30000000000000004.
 */
package com.zennerel.baselib.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic for price sums.
 */
public class ArithUtils {

    public static double add(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double mul(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }
}
