// Stands in for Hilt's generated view-model component base: ViewModelComponent with HiltViewModelFactory's entry point to the view-model maps.
package xj

import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

interface d_2 : ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint
