// Compose UI's Placeable under the name app/dispatch/OffsetAction.java places (a measured child).
package app.measure

import androidx.compose.ui.layout.Placeable

open class MeasuredItem(@JvmField val placeable: Placeable)
