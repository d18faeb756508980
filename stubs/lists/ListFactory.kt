// Kotlin's listOf(element) under the name app.dispatch.DispatchTask calls.
package lists

object ListFactory {
    @JvmStatic fun single(element: Any?): List<*> = listOf(element)
}
