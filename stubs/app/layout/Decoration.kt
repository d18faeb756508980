// Compose's Modifier under the name app.dispatch.DispatchFunction uses: a q1.p_2 view of a modifier.
package app.layout

import androidx.compose.ui.Modifier

class Decoration(modifier: Modifier) : q1.p_2(modifier)
