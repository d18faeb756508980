// Kotlin's Map.getValue under its short name (DispatchFunction2 kind 20, on no job's path): M is map[key], which must be there.
package dk

object c0_2 {
    @JvmStatic fun M(key: Any?, map: Map<*, *>): Any? = @Suppress("UNCHECKED_CAST") (map as Map<Any?, Any?>).getValue(key)
}
