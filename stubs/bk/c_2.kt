// Stands in for Dagger's Provider (dagger.internal.Provider) under its short name.
package bk

fun interface c_2<T> : dagger.internal.Provider<T>, app.scope.ScopeProvider<T>
