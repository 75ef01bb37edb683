/*
 * Lets a lambda act as a LiveData Observer, forwarding each value to it unchanged. Equality and
 * hashing follow the wrapped function, so wrappers of one lambda are interchangeable.
 */
package com.dormelin.weeye.view.activity.cloud.cloud2

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class CloudServicePlan2ObserverAdapter<T>(private val function: (T) -> Unit
) : Observer<T>, kotlin.jvm.internal.FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }
    override fun getFunctionDelegate(): kotlin.Function<*> = function
    override fun equals(other: Any?): Boolean {
        // The other object only needs to be an Observer that implements FunctionAdapter; the
        // comparison then rests on the delegates alone.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        } else false
    }
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
