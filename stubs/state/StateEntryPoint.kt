// Stands in for Hilt's ActivityComponent (dagger.hilt.android.components) as the generated activity component implements it.
package state

interface StateEntryPoint : dagger.hilt.android.components.ActivityComponent
