// Dagger's Lazy under a short name.
package inject

typealias LazyValue<T> = dagger.Lazy<T>
