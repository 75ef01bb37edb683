/*
 * Sends a basic control tap to BasicControlClickHandler and collects the returned Flow of
 * ClickResult in viewModelScope. Only a Success result pushes a change to state. Each tap starts
 * its own collection, and all of them are cancelled when the ViewModel is cleared.
 */
package com.fenrofen.device.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenrofen.base.entity.app_bean.BasicControlDataModel
import com.fenrofen.base.view.recyclerview.control.BasicControlClickHandler
import com.fenrofen.base.view.recyclerview.control.BasicControlRepository
import com.fenrofen.base.view.recyclerview.control.ClickResult
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PlayCoreViewModel(
    private val basicControlClickHandler: BasicControlClickHandler,
    private val basicControlRepository: BasicControlRepository
) : ViewModel() {

    var state = MutableLiveData<Int>()

    fun onBasicControlClick(item: BasicControlDataModel) {
        basicControlClickHandler.handleClick(item).onEach { result ->
            when (result) {
                is ClickResult.Success -> {
                    updateBasicControlState(item)
                }
                is ClickResult.Failure -> {
                    // 失败时不更新 UI
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Runs on the main dispatcher of viewModelScope, as setting value requires. LiveData notifies
     * observers even though the value is always 1.
     */
    private fun updateBasicControlState(item: BasicControlDataModel) {
        // 更新 LiveData，推送 UI 更新
        state.value = 1
    }
}
