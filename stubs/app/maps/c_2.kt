// Stand-in for the Maps SDK initializer (MapsInitializer): there is no map renderer here, so initializing succeeds at once.
package app.maps

import android.content.Context

class c_2 {
    companion object {
        @JvmStatic
        fun s(context: Context): Int = 0
    }
}
