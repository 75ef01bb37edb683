/*
 * Pairs a TaskListBean with an optional dpValue, its display string and an optional
 * dpEnumPosition.
 */
package com.dormelin.weeye.tuya.scene.model

import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean

data class TaskListBeanEx(
    var taskListBean: TaskListBean,
    var dpValue: Any? = null,
    var dpValueDisplay: String? = null,
    var dpEnumPosition: Int? = null
)
