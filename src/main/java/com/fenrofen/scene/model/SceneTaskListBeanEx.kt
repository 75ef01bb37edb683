package com.fenrofen.scene.model

import com.fenrofen.sdk.scene.bean.SceneBean

/**
 * 可选的场景；isCheck 为 null 表示未选
 */
data class SceneTaskListBeanEx(
    var sceneBean: SceneBean,
    var isCheck: Boolean? = null
)
