// WorkManager's SystemForegroundDispatcher under its short name: b(context, id, info) the start-foreground intent to its service, u its tag.
package ea

import android.content.Intent
import androidx.work.impl.foreground.SystemForegroundService

object a_2 {
    @JvmField val u = "SystemFgDispatcher"

    @JvmStatic fun b(context: android.content.Context, id: fa.i_2, info: x9.m_2): Intent =
        Intent(context, SystemForegroundService::class.java).setAction("ACTION_START_FOREGROUND")
            .putExtra("KEY_WORKSPEC_ID", id.a).putExtra("KEY_GENERATION", id.b)
            .putExtra("KEY_NOTIFICATION_ID", info.a).putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.b).putExtra("KEY_NOTIFICATION", info.c)
}
