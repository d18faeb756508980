/*
 * Cache entry pairing a bitmap with string extras.
 */
package cache

import android.graphics.Bitmap

data class Value(
    val bitmap: Bitmap,
    val extras: Map<String, String>
)
