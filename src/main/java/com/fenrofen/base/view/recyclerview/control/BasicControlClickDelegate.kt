/*
 * Declares how a click on a control item becomes a flow of ClickResult values, so callers can swap
 * in other handling.
 */
package com.fenrofen.base.view.recyclerview.control

import com.fenrofen.base.entity.app_bean.BasicControlDataModel

import kotlinx.coroutines.flow.Flow

interface BasicControlClickDelegate {
    /**
     * 处理控制项点击事件，返回操作结果流
     * @param item 被点击的控制项模型
     */
    fun handleClick(item: BasicControlDataModel): Flow<ClickResult>
}
