// Hilt's ServiceComponentManager (dagger.hilt.android.internal.managers) under a short package.
package hiltmanagers

typealias ServiceComponentManager = dagger.hilt.android.internal.managers.ServiceComponentManager
