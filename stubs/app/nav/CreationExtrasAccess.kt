// Lifecycle's HasDefaultViewModelProviderFactory.defaultViewModelCreationExtras under the short name e() that
// NavigationUtils calls it by.
package app.nav

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

internal fun HasDefaultViewModelProviderFactory.e(): CreationExtras = defaultViewModelCreationExtras
