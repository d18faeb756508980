// Compose's throwIllegalStateException under the name a library branch of app.dispatch.DispatchTask (kind 15) calls.
package com.renlatra.almetor.calls

object CallChecks {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}
