package com.dormelin.weeye.view.activity.cloud.svm

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import android.app.Activity

/**
 * One view model of a class shared by every screen that asks for it while one of them lives:
 * the purchase flow's screens read what the first one chose. It is cleared when the last screen
 * holding it is destroyed.
 */
object ShareViewModelProvider {

    private val stores = HashMap<Class<*>, ViewModelStore>()
    private val holders = HashMap<Class<*>, MutableSet<LifecycleOwner>>()

    @JvmStatic
    operator fun <T : ViewModel> get(owner: LifecycleOwner, clazz: Class<T>): T {
        val store = stores.getOrPut(clazz) { ViewModelStore() }
        val set = holders.getOrPut(clazz) { HashSet() }
        if (set.add(owner)) {
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(source: LifecycleOwner) {
                    source.lifecycle.removeObserver(this)
                    set.remove(source)
                    if (set.isEmpty()) {
                        holders.remove(clazz)
                        stores.remove(clazz)?.clear()
                    }
                }
            })
        }
        val application: Application? = when (owner) {
            is Activity -> owner.application
            is Fragment -> owner.activity?.application
            else -> null
        }
        val factory = if (application != null) ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        else ViewModelProvider.NewInstanceFactory()
        return ViewModelProvider(store, factory)[clazz]
    }
}
