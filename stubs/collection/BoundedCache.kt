// androidx.collection's LruCache under the name the callers use.
package collection

typealias BoundedCache = androidx.collection.LruCache<Any, Any>
