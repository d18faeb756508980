// Compose's FontFamily(vararg fonts) (b) and stringResource (U, with format arguments V) under a short name.
package nh

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import c1.value
import d3.l_2
import d3.x_2

object t1_2 {
    @JvmStatic
    fun b(fonts: Array<x_2>): l_2 = l_2(fonts.asList())

    @JvmStatic
    fun U(id: Int, composer: Composer): String = composer.value { stringResource(id) }

    @JvmStatic
    fun V(id: Int, args: Array<Any?>, composer: Composer): String = composer.value { stringResource(id, *args.requireNoNulls()) }
}
