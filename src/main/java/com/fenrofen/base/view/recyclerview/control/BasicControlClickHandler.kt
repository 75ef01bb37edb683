/*
 * Turns a click on a control item into a flow that runs the repository's screenshot and emits a
 * single ClickResult. On success it emits Success with a copy of the item whose type is 1;
 * otherwise it emits Failure with the original item. Any exception is reported as Failure.
 */
package com.fenrofen.base.view.recyclerview.control

import com.fenrofen.base.entity.app_bean.BasicControlDataModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class BasicControlClickHandler(
    private val repository: BasicControlRepository
) : BasicControlClickDelegate {

    override fun handleClick(item: BasicControlDataModel): Flow<ClickResult> {
        // Either value of type leads to handleScreenshot.
        return if (item.type == 0){
            handleScreenshot(item)
        }else {
            handleScreenshot(item)
        }
    }

    private fun handleScreenshot(item: BasicControlDataModel): Flow<ClickResult> {
        return flow {
            // first() takes one value and then cancels the repository flow.
            val isSuccess = repository.screenshot().first()
            if (isSuccess) {
                emit(ClickResult.Success(item.copy(type = 1)))
            } else {
                emit(ClickResult.Failure(item, ""))
            }
        }
            .onStart { }

            .catch { e ->
                emit(ClickResult.Failure(item, e.message ?: "操作发生未知错误"))
            }
    }
}
