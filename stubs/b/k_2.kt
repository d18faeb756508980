// Stand-in for androidx.activity's ComponentActivity under its short name.
package b

import androidx.activity.ComponentActivity

open class k_2 : ComponentActivity()
