package com.fenrofen.base.base.activity

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.fenrofen.base.common.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * A title-bar screen whose content is the view binding from getViewBinding; initData runs, then
 * initView. A screen that names an event class in enableEventBus hears those RxBus events in
 * eventCallback while it lives.
 */
abstract class BaseViewBindingActivity<V : ViewBinding> : BaseActivity() {
    @get:JvmName("getBoundViewBinding")
    @set:JvmName("setBoundViewBinding")
    lateinit var viewBinding: V
    private var eventDisposable: Disposable? = null

    abstract fun getViewBinding(): V

    open fun enableEventBus(): Class<*>? = null

    open fun eventCallback(data: Any?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = getViewBinding()
        setContentView(viewBinding.root)
        bindToButterKnife()
        enableEventBus()?.let { eventClass ->
            eventDisposable = RxBus.getInstance().toObservable(eventClass)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { eventCallback(it) }
        }
        initData()
        initView()
    }

    override fun onDestroy() {
        eventDisposable?.dispose()
        super.onDestroy()
    }
}
