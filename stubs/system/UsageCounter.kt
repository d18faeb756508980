// Plain stand-in for a library's count of users (library branch of app.dispatch.ActionDispatcher).
package system

import java.util.concurrent.atomic.AtomicInteger

class UsageCounter(val count: AtomicInteger)
