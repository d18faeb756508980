// Plain stand-in for a library ViewModel under its short name.
package q8

import androidx.lifecycle.ViewModel

class b_2 : ViewModel()
