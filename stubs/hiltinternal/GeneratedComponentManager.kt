// Hilt's GeneratedComponentManager (dagger.hilt.internal) under a short package.
package hiltinternal

typealias GeneratedComponentManager<T> = dagger.hilt.internal.GeneratedComponentManager<T>
