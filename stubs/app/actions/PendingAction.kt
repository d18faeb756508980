// Kotlin's Function0 of Unit under the name a merged dispatcher runs a pending action by.
package app.actions

fun interface PendingAction {
    fun invoke()
}
