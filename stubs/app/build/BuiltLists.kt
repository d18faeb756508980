// Kotlin's buildList result under the name a merged dispatcher calls: the filled builder, read-only.
package app.build

import java.util.Collections

object BuiltLists {
    @JvmStatic
    fun finish(list: MutableList<Any?>): List<Any?> = Collections.unmodifiableList(list)
}
