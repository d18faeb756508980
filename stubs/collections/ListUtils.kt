// Kotlin's list functions under the names app.dispatch.DispatchTask calls (lastOrNull, first, drop(1), plus).
package collections

object ListUtils {
    @JvmStatic fun lastOrNull(list: List<*>): Any? = list.lastOrNull()
    @JvmStatic fun first(list: List<*>): Any? = list.first()
    @JvmStatic fun tail(list: List<*>): List<*> = list.drop(1)
    @JvmStatic fun plus(first: List<*>, second: List<*>): List<*> = first + second
}
