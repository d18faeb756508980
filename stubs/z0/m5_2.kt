// Material3's LocalTypography under its short name, read through c1.u_2.j as a z0.l5_2.
package z0

import c1.LocalView

object m5_2 {
    @JvmField
    val a: LocalView = ThemeLocals.typography
}
