package permissions

import app.navigation.NavBuilder

/** The navigation options of the way to the permissions screen (kind 13): one permissions screen on top, not two. */
class PermissionLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        (input as NavBuilder).initLocked = true
        return Unit
    }
}
