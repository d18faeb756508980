// Stands in for Dagger's Provider (dagger.internal.Provider) as the generated component's switching providers implement it.
package providers

fun interface ObjectProvider : bk.c_2<Any?>
