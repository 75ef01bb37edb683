package com.fenrofen.base.base

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Carries loading, toast and navigation requests to the screen that observes it
 * (BaseViewBindingModelActivity). Values are posted, so any thread may call these.
 */
open class BaseViewModel : ViewModel() {
    var loading = MutableLiveData<Boolean>()
    var toast = MutableLiveData<ToastData>()
    var actionIntent = MutableLiveData<IntentData>()

    fun showLoading() {
        loading.postValue(true)
    }

    fun dismissLoading() {
        loading.postValue(false)
    }

    fun showToast(toastStr: String?) {
        toast.postValue(ToastData(toastStr, 0))
    }

    fun showToast(@StringRes toastResId: Int) {
        toast.postValue(ToastData(null, toastResId))
    }

    /**
     * toastResId 0 means the plain string is shown.
     */
    class ToastData(val toastStr: String?, @StringRes val toastResId: Int)

    /**
     * Opens targetClazz, or the route targetRouterPath when no class is given.
     */
    class IntentData(val targetClazz: Class<*>?, val extra: Bundle? = null, val targetRouterPath: String? = null)
}
