package app.share

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

/** Opens the system share sheet once for each link to share, then tells [onHandled] (the link is handed over). */
@Composable
fun ShareLinkHandler(link: String?, onHandled: () -> Any?) {
    val context = LocalContext.current
    LaunchedEffect(link) {
        if (link != null) {
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
            context.startActivity(Intent.createChooser(intent, null))
            onHandled()
        }
    }
}
