// Guava's collection argument checks and ImmutableMap.Builder under the names their callers use.
package collect

import com.google.common.collect.ImmutableMap

object CollectChecks {
    @JvmStatic
    fun checkNonNegative(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }
}

class KeyMapBuilder(expectedSize: Int) {
    private val builder = ImmutableMap.builderWithExpectedSize<Any, Any>(expectedSize)

    fun put(key: Any, value: Any): KeyMapBuilder = apply { builder.put(key, value) }

    /** Builds the map; a repeated key fails when throwOnDuplicate is set, else the last value wins. */
    fun build(throwOnDuplicate: Boolean): ImmutableMap<Any, Any> =
        if (throwOnDuplicate) builder.buildOrThrow() else builder.buildKeepingLast()
}
