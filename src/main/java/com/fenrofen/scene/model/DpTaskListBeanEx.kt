package com.fenrofen.scene.model

import com.fenrofen.sdk.scene.bean.TaskListBean

/**
 * 设备功能点及所选的值和显示文字
 */
data class DpTaskListBeanEx(
    var taskListBean: TaskListBean,
    var dpValue: Any? = null,
    var dpValueDisplay: String? = null,
    var dpEnumPosition: Int? = null
)
