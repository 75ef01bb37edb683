/*
 * Outcome of a test case, with a display label for each value.
 */
package com.dormelin.weeye.test

enum class TestCaseResult {

    PASS, NO_PASS, DEFAULT;

    val result: String get() {
        return when(this) {
            PASS -> "通过"
            NO_PASS -> "不通过"
            DEFAULT -> "中断"
        }
    }
}
