// Stands in for Navigation's NavigatorProvider under its short name.
package n8

import androidx.navigation.NavigatorProvider

class i0_2(@JvmField val provider: NavigatorProvider)
