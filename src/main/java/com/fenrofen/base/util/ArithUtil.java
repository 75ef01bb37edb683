package com.fenrofen.base.util;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic on numbers given as text.
 */
public class ArithUtil {

    // v1 / v2 with scale decimals, rounded by roundingMode (a BigDecimal.ROUND_* value)
    public static String division(String v1, String v2, int scale, int roundingMode) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.divide(b2, scale, java.math.RoundingMode.valueOf(roundingMode)).toString();
    }
}
