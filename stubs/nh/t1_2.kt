// Compose's FontFamily(vararg fonts) under a short name (nh.t1_2.b).
package nh

import d3.l_2
import d3.x_2

object t1_2 {
    @JvmStatic
    fun b(fonts: Array<x_2>): l_2 = l_2(fonts.asList())
}
