// Lifecycle's HasDefaultViewModelProviderFactory under its short name (its e(), the default creation extras, is
// app.nav's extension of the same name, where NavigationUtils reads it).
package androidx.lifecycle

typealias k_2 = HasDefaultViewModelProviderFactory
