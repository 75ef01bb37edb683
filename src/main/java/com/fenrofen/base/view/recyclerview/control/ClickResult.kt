/*
 * Models the outcome of a click: Success holds the updated item, and Failure holds the original
 * item with an error message.
 */
package com.fenrofen.base.view.recyclerview.control

import com.fenrofen.base.entity.app_bean.BasicControlDataModel

sealed class ClickResult {
    data class Success(val item: BasicControlDataModel) : ClickResult()
    data class Failure(val item: BasicControlDataModel, val error: String) : ClickResult()
}
