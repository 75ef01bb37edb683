/*
 * Base activity that pairs a view binding with a view model, creating the view model lazily on
 * first access through createViewModel and then reusing it. In onCreate it gives the view model
 * new loading, toast and navigation LiveData objects and observes them with this activity as
 * lifecycle owner. Values posted by the view model then show or hide loading, show toasts, or
 * start activities.
 */
package com.fenrofen.base.base.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.fenrofen.base.base.BaseViewModel
import com.fenrofen.base.util.ARouterUtil

abstract class BaseViewBindingModelActivity<V : ViewBinding, M : BaseViewModel> : BaseViewBindingActivity<V>() {
    /**
     * Volatile, so that a thread reading outside the lock in vm sees the fully created instance.
     */
    @Volatile
    private var cachedViewModel: M? = null
    val viewModel: M
        get() = vm
    /**
     * Double-checked locking: the outer check skips the lock once an instance exists, and the
     * inner check keeps racing threads from calling createViewModel twice.
     */
    private val vm: M
        get() {
            if (cachedViewModel == null) {
                synchronized(this) {
                    if (cachedViewModel == null) {
                        cachedViewModel = createViewModel()
                    }
                }
            }
            return cachedViewModel as M
        }

    abstract fun createViewModel(): M
    override fun onCreate(savedInstanceState: Bundle?) {
        // A fresh launch and a restored instance alike wire up the LiveData. It runs before
        // super.onCreate.
        initViewModel()
        super.onCreate(savedInstanceState)
    }

    private fun initViewModel() {
        // Each call replaces the LiveData objects, so values posted to an earlier instance never
        // reach these observers.
        viewModel.loading = MutableLiveData()
        viewModel.loading.observe(this, Observer<Boolean> { aBoolean -> if (aBoolean) showLoading() else dismissLoading() })
        viewModel.toast = MutableLiveData<BaseViewModel.ToastData>()
        // A toastResId of 0 means no string resource was given, so the plain text is shown.
        viewModel.toast.observe(this, Observer<BaseViewModel.ToastData> { toastBean -> if (toastBean.toastResId == 0) showToast(toastBean.toastStr) else showToast(toastBean.toastResId) })
        viewModel.actionIntent = MutableLiveData()
        // A null targetClazz selects route-path navigation; otherwise an explicit Intent is built
        // and extras are copied only when present.
        viewModel.actionIntent.observe(this, Observer<BaseViewModel.IntentData> { actionIntentBean ->
            if (actionIntentBean.targetClazz == null) {
                ARouterUtil.goActivity(actionIntentBean.targetRouterPath, actionIntentBean.extra)
            } else {
                val intent = Intent(this@BaseViewBindingModelActivity, actionIntentBean.targetClazz)
                if (actionIntentBean.extra != null) {
                    intent.putExtras(actionIntentBean.extra)
                }
                startActivity(intent)
            }
        })
    }
}
