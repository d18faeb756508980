// Compose foundation-layout's Modifier.offset(x, y) under the name app/dispatch/Anchors.java moves its anchors by; a set
// bit of mask (1 for x, 2 for y) keeps that offset's default of 0 dp.
@file:JvmName("Modifiers")

package app.util2

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.layout.Decoration

fun offset(modifier: Modifier, x: Float, y: Float, mask: Int): Decoration =
    Decoration(modifier.offset(if (mask and 1 != 0) 0.dp else x.dp, if (mask and 2 != 0) 0.dp else y.dp))
