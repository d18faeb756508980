/*
 * Converts one input into another form chosen by kind: a byte array into a ByteBuffer, a local Uri
 * into a File, an HttpUrl into its i value, a resource id or a named android.resource Uri into a
 * numeric android.resource Uri, and any other kind's String into a Uri. Several cases return null
 * when the input does not fit.
 */
package app.mapping2

import android.content.res.Resources
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import n8.f0_2
import okhttp3.HttpUrl
import ta.n_2
import xa.d_2

class MultiMapper(val kind: Int) {
    fun map(
        data: Any?,
        options: n_2,
    ): Any? {
        // The kind fixes the cast applied to data, so input of any other type throws
        // ClassCastException.
        return when (kind) {
            0 -> ByteBuffer.wrap(data as ByteArray)
            1 -> {
                (data as Uri)
                    .takeUnless(d_2::c)
                    ?.takeIf { it.scheme == null || it.scheme == "file" }
                    ?.takeIf { it.path?.startsWith('/') == true && it.pathSegments.firstOrNull() != null }
                    ?.let { uri ->
                        if (uri.scheme == "file") uri.path?.let(::File) else File(uri.toString())
                    }
            }

            2 -> (data as HttpUrl).i
            3 -> {
                val resId = (data as Number).toInt()
                val context = options.a
                try {
                    // A missing entry name or a NotFoundException returns null, so only ids that
                    // resolve are turned into a Uri.
                    context.resources.getResourceEntryName(resId) ?: return null
                } catch (e: Resources.NotFoundException) {
                    return null
                }
                Uri.parse(
                    "android.resource://" +
                        context.packageName +
                        "/" +
                        resId,
                )
            }

            4 -> {
                (data as Uri)
                    .takeIf { it.scheme == "android.resource" && it.authority?.isNotBlank() == true && it.pathSegments.size == 2 }
                    ?.let { uri ->
                        val packageName = uri.authority ?: ""
                        val resources =
                            options.a.packageManager.getResourcesForApplication(packageName)
                        val resId =
                            resources
                                .getIdentifier(
                                    uri.pathSegments[1],
                                    uri.pathSegments[0],
                                    packageName,
                                )
                        // An id of 0 means the lookup found nothing, so null is returned.
                        if (resId != 0) {
                            Uri.parse(
                                "android.resource://" +
                                    packageName +
                                    "/" +
                                    resId,
                            )
                        } else {
                            f0_2.j(
                                uri,
                                "Invalid android.resource URI: ",
                            )
                            null
                        }
                    }
            }

            else -> Uri.parse(data as String)
        }
    }
}
