/*
 * Wraps a Kotlin function as a LiveData Observer that passes each value to it. Equality and
 * hashing go through the wrapped function, so two wrappers around the same function count as the
 * same observer. That is what lets removeObserver match a wrapper created later.
 */
package com.dormelin.weeye.view.activity.cloud.cloud3

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: Function1<T?, Unit>) : Observer<T?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate()
        else
            false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T?) {
        function.invoke(value)
    }
}
