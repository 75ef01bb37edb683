/*
 * Test case kinds, each with a numeric code used to store and query cases and a label shown on
 * screen.
 */
package com.dormelin.weeye.test

enum class TestCaseType {

    PREVIEW_STABILITY, PREVIEW_AND_PLAYBACK, PREVIEW_AND_EXIT, PLAYBACK_AND_EXIT,
    CLOUD_PLAYBACK_AND_EXIT, MULTI_AND_EXIT, IOT_INTERFACE;

    /**
     * Codes run from 1 to 7 in declaration order and are what findDeviceCase and LogEntity
     * receive, so changing one would stop it matching rows already saved.
     */
    val type: Int get() {
        return when(this) {
            PREVIEW_STABILITY -> 1
            PREVIEW_AND_PLAYBACK -> 2
            PREVIEW_AND_EXIT -> 3
            PLAYBACK_AND_EXIT -> 4
            CLOUD_PLAYBACK_AND_EXIT -> 5
            MULTI_AND_EXIT -> 6
            IOT_INTERFACE -> 7
        }
    }

    fun getName(): String {
        return when(this) {
            PREVIEW_STABILITY -> "预览稳定性测试"
            PREVIEW_AND_PLAYBACK -> "预览回放切换测试"
            PREVIEW_AND_EXIT -> "预览退出测试"
            PLAYBACK_AND_EXIT -> "回放退出测试"
            CLOUD_PLAYBACK_AND_EXIT -> "云回放退出测试"
            MULTI_AND_EXIT -> "多画面退出测试"
            IOT_INTERFACE -> "自研IOT接口测试"
        }
    }
}
