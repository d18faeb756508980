// Compose's IntSize equality on packed values, under the name a library branch of app.dispatch.DispatchTask (kind 7) calls.
package unit

object PackedSize {
    @JvmStatic fun areEqual(first: Long, second: Long): Boolean = first == second
}
