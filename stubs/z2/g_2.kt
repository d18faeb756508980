// Compose's AnnotatedString under its short name.
package z2

import androidx.compose.ui.text.AnnotatedString

class g_2(@JvmField val text: AnnotatedString)
