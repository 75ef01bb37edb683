/*
 * Builds PlayCoreViewModel with the handler and repository it was given, because a default
 * provider cannot pass constructor arguments.
 */
package com.fenrofen.device.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.fenrofen.base.view.recyclerview.control.BasicControlClickHandler
import com.fenrofen.base.view.recyclerview.control.BasicControlRepository

class PlayCoreViewModelFactory(
    private val basicControlClickHandler: BasicControlClickHandler,
    private val basicControlRepository: BasicControlRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // True when the requested class is PlayCoreViewModel or one of its supertypes; the cast is
        // unchecked.
        return if (modelClass.isAssignableFrom(PlayCoreViewModel::class.java)) {
            PlayCoreViewModel(basicControlClickHandler, basicControlRepository) as T
        } else {
            // Other classes fall back to the Factory interface default.
            super.create(modelClass, extras)
        }
    }
}
