// Stands in for the credentials library's Play services hand-off to its hidden activity: the intent carries the request type and the receiver for the result.
package intents

import android.content.Intent
import android.os.ResultReceiver

object HiddenIntents {
    @JvmStatic
    fun prepare(receiver: ResultReceiver, intent: Intent, type: String) {
        intent.putExtra("TYPE", type)
        intent.putExtra("RESULT_RECEIVER", receiver)
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
    }
}
