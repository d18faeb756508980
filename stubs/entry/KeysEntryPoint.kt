// Stands in for Hilt's ActivityCreatorEntryPoint (package-private in hilt-android, reached through its public HiltWrapper) and
// DefaultViewModelFactories.ActivityEntryPoint: the activity component's view-model keys and view-model component builder.
package entry

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint

interface KeysEntryPoint : HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, DefaultViewModelFactories.ActivityEntryPoint
