package app.nav

import app.navigation.NavBuilder

/**
 * Navigation options by kind (an app.navigation.NavBuilder in): 12, on the way to Home, returns to the Home
 * already on the back stack (everything above it popped) instead of adding another.
 */
class NavOptionsAction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        val builder = input as NavBuilder
        builder.initLocked = true
        NavBuilder.failOnOut(builder, Home.INSTANCE)
        return Unit
    }
}
