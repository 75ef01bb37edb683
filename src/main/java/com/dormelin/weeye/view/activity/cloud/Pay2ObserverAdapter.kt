/*
 * Lets a plain lambda be added and later removed as an Observer, because adapters around the same
 * lambda compare equal.
 */
package com.dormelin.weeye.view.activity.cloud

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a Kotlin function as a LiveData observer; equality follows the wrapped function.
internal class Pay2ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(o: Any?) { function.invoke(o) }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        // Matches any Observer that is also a FunctionAdapter, so a fresh wrapper around the same
        // lambda finds the registered one. hashCode below uses the same delegate to stay
        // consistent with this.
        return (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate)
    }
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
