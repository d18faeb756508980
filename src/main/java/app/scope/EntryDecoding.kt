package app.scope

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import okio.buffer

/** Decodes the entry's bytes into a bitmap drawable: the decode step that ScopedLock runs under its lock. */
fun CacheEntry.load(): DrawableResult {
    val bitmap = bufferedSource.buffer().use { BitmapFactory.decodeStream(it.inputStream()) }
        ?: throw IllegalStateException("BitmapFactory returned a null bitmap.")
    return DrawableResult(BitmapDrawable(null as Resources?, bitmap), false)
}
