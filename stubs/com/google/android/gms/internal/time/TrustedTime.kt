// Stands in for Google Play services' trusted time client; the time service is not reachable here, so its setup task fails.
package com.google.android.gms.internal.time

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

class zzan(val context: Context) {
    /** Starts setting up the client. */
    fun zzc(): Task<Any?> = Tasks.forException(IllegalStateException("Google Play services time is not available on this machine"))
}

object zzhl {
    /** The executor that setup continuations run on. */
    @JvmStatic fun zza(): Executor = Executor { it.run() }
}
