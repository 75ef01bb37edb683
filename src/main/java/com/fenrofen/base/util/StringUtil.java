package com.fenrofen.base.util;

/**
 * The name some screens use for StrUtil's checks.
 */
public class StringUtil extends StrUtil {
}
