// Plain stand-in for a foundation-layout modifier element that compiled Compose makes with no arguments in a row
// (c0.t1_2): the row already aligns its children, so it adds nothing.
package c0

import androidx.compose.ui.Modifier
import q1.p_2

class t1_2 : p_2(Modifier)
