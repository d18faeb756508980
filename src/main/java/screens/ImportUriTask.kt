package screens

import android.content.Context
import android.net.Uri
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Copies a picked content [uri] into the cache, under a fresh name, and hands the file URI to [viewModel]. */
class ImportUriTask(
    private val uri: Uri,
    private val context: Context,
    private val viewModel: ImportViewModel,
    completion: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.imageUri.value = if (uri.scheme == "file") uri else withContext(Dispatchers.IO) {
            val file = File(context.cacheDir, "import-" + UUID.randomUUID() + ".tmp")
            context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            Uri.fromFile(file)
        }
    }
}
