// Stand-ins for Compose foundation's interactions (a0.j = Interaction; hover, focus and press start/end events).
package a0

import androidx.compose.foundation.interaction.Interaction

interface j : Interaction

/** Hover enter and exit. */
class h_2 : j

class i_2(@JvmField val a: h_2) : j

/** Focus and unfocus. */
class d_2 : j

class e_2(@JvmField val a: d_2) : j

/** Press, release and cancel. */
class n_2 : j

class o_2(@JvmField val a: n_2) : j

class m_2(@JvmField val a: n_2) : j
