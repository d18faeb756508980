// Stand-in for the navigation library's listener of an activity's new intents.
package n8

import android.content.Intent

fun interface NewIntentListener {
    fun onNewIntent(intent: Intent)
}
