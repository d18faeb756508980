/*
 * Adapts a ValueGetter to FloatSupplier, returning its Number result as a Float.
 */
package app.dispatch

import kotlin.jvm.internal.FunctionAdapter

class FloatSupplierAdapter(val function: ValueGetter) : FloatSupplier, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    /**
     * Adapters are equal when their delegates are equal, which is consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other is FloatSupplier && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun invoke(): Float {
        return (function.get() as Number).toFloat()
    }
}
