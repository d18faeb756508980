// Stands in for Dagger's DoubleCheck (dagger.internal): a(provider) is DoubleCheck.provider, whose result is a Lazy too.
package bk

import providers.ObjectProvider

object d_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(provider: c_2<Any?>): ObjectProvider {
        val checked = dagger.internal.DoubleCheck.provider(provider as dagger.internal.Provider<Any>) as dagger.Lazy<Any>
        return object : ObjectProvider, dagger.Lazy<Any?> {
            override fun get(): Any? = checked.get()
        }
    }
}
