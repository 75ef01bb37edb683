/*
 * Static checks test a typed account against regular expressions: one e-mail pattern and two phone
 * patterns, with the country code picking the stricter mainland China rule. Every check returns
 * false for null or empty input. All of them except isNumeric trim surrounding spaces first.
 */
package com.fenrofen.base.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks of what a user types as account: e-mail address or phone number.
 */
public class LoginFormatUtils {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$");
    // mainland China mobile numbers
    private static final Pattern MOBILE_CN = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Five to fifteen digits, with no plus sign or separators; e.g. 4915112345678 passes.
     */
    private static final Pattern MOBILE = Pattern.compile("^\\d{5,15}$");
    private static final Pattern NUMERIC = Pattern.compile("^-?\\d+$");

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email.trim()).matches();
    }

    public static boolean isMobileNO(String mobile) {
        return !TextUtils.isEmpty(mobile) && MOBILE_CN.matcher(mobile.trim()).matches();
    }

    // a phone number of any region
    public static boolean isMobileNOs(String mobile) {
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile.trim()).matches();
    }

    public static boolean isMobileNOs(String mobile, String countryCode) {
        // "cn" also picks the China rule; any other code, or null, uses the generic digit pattern.
        if ("CN".equalsIgnoreCase(countryCode)) {
            return isMobileNO(mobile);
        }
        return isMobileNOs(mobile);
    }

    /**
     * No trim here, so " 12" fails; an optional leading minus is allowed.
     */
    public static boolean isNumeric(String str) {
        return !TextUtils.isEmpty(str) && NUMERIC.matcher(str).matches();
    }
}
