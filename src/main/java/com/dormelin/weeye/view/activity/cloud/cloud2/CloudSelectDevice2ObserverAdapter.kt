/*
 * Wraps a Kotlin lambda as a LiveData Observer. Two wrappers of the same lambda compare equal, so
 * one built later can still match an observer that was registered before.
 */
package com.dormelin.weeye.view.activity.cloud.cloud2

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class CloudSelectDevice2ObserverAdapter<T>(private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Any Observer that also implements FunctionAdapter can match, not only this class,
        // because only the wrapped delegates are compared.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        } else false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        // Hashes the delegate so that hashCode agrees with equals.
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }

}
