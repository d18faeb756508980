// Plain stand-in for Room's table-invalidation flow (used only in a library branch of androidx.lifecycle.j0_2): collect takes its continuation explicitly.
package events

interface InvalidationFlow {
    fun collect(collector: Any?, continuation: Any?): Any?
}
