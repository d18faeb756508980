// Stands in for Dagger's DoubleCheck.provider (dagger.internal) as the retained component calls it.
package providers

object CachingProviders {
    @JvmStatic
    fun cached(provider: ObjectProvider): ObjectProvider = bk.d_2.a(provider)
}
