// AndroidX's ShareCompat.IntentBuilder under the name app.ui.ShareContinuation shares through: the send intent (type,
// text), the streams list and the chooser title are set on it, then startChooser hands them on to the real builder.
package intents

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.ShareCompat

class ShareBuilder(private val context: Context, kind: Int) {
    @JvmField var intent: Any = Intent(Intent.ACTION_SEND)
    @JvmField var extra: Any? = null
    @JvmField var title: CharSequence? = null

    fun startChooser() {
        val send = intent as Intent
        val builder = ShareCompat.IntentBuilder(context).setType(send.type)
        send.getCharSequenceExtra(Intent.EXTRA_TEXT)?.let(builder::setText)
        (extra as List<*>?)?.forEach { builder.addStream(it as Uri) }
        title?.let(builder::setChooserTitle)
        val chooser = builder.createChooserIntent()
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
