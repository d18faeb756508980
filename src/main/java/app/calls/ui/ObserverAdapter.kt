/*
 * Lets a plain function be registered as a LiveData Observer, with onChanged passing each value to
 * the wrapped function. Identity follows that function, so a new adapter around the same function
 * equals one that was registered earlier.
 */
package app.calls.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as a LiveData [Observer]; equality follows the wrapped function.
 */
internal class ObserverAdapter(
    private val delegate: Function1<Any?, Unit>,
    private val kind: Int
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0 -> delegate
            else -> delegate
        }

    /**
     * Any Observer that is also a FunctionAdapter can compare equal, not only this class, as long
     * as its delegate matches.
     */
    override fun equals(other: Any?): Boolean =
        when (kind) {
            0 -> other is Observer<*> && other is FunctionAdapter &&
                delegate == other.getFunctionDelegate()
            else -> other is Observer<*> && other is FunctionAdapter &&
                delegate == other.getFunctionDelegate()
        }

    /**
     * Uses the delegate's hash so it stays consistent with equals.
     */
    override fun hashCode(): Int =
        when (kind) {
            0 -> delegate.hashCode()
            else -> delegate.hashCode()
        }

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> delegate.invoke(value)
            else -> delegate.invoke(value)
        }
    }
}
