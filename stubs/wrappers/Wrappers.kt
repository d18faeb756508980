// Dagger's Preconditions.checkNotNullFromProvides under the name the component calls.
package wrappers

import dagger.internal.Preconditions

object Wrappers {
    @JvmStatic
    fun <T : Any> wrap(value: T): T = Preconditions.checkNotNullFromProvides(value)
}
