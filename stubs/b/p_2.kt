// Stands in for androidx.activity's EdgeToEdge (b.p): a(activity, null, 3) is enableEdgeToEdge with its default styles.
package b

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

object p_2 {
    fun a(activity: ComponentActivity, style: Any?, defaults: Int) = activity.enableEdgeToEdge()
}
