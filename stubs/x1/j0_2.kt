// Compose's SolidColor brush under its short name.
package x1

typealias j0_2 = androidx.compose.ui.graphics.SolidColor
