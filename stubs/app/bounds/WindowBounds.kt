// Stand-in for androidx.window's Bounds (not served): a window's rectangle, equal when the rectangles are.
package app.bounds

import android.graphics.Rect

data class WindowBounds(val rect: Rect)
