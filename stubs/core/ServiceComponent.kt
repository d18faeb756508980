// Hilt's ServiceComponent (dagger.hilt.android.components) under a short package.
package core

typealias ServiceComponent = dagger.hilt.android.components.ServiceComponent
