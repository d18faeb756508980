// Stand-in for Compose foundation-layout's fixed WindowInsets (c0.d0_2(n) = WindowInsets(n, n, n, n)).
package c0

import androidx.compose.foundation.layout.WindowInsets

fun d0_2(size: Int): WindowInsets = WindowInsets(size, size, size, size)
