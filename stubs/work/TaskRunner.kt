// Plain stand-in for a task runner's packed state counter (library branch of app.dispatch.DispatchTask, kind 8).
package work

import java.util.concurrent.atomic.AtomicInteger

interface TaskRunner {
    val state: AtomicInteger
}
