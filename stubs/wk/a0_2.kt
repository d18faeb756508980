// Stand-in for a merged library class (obfuscated form); c0 is Room's DBUtil.performBlocking on a k9.a_2 connection.
package wk

import androidx.room.util.performBlocking

open class a0_2 {
    companion object {
        /** Whether a permission status is granted (the stand-in's status is true when granted, Accompanist's Granted). */
        @OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
        @JvmStatic fun Y(status: Any?): Boolean = status == true || status == com.google.accompanist.permissions.PermissionStatus.Granted

        /** NavDestination.hasRoute(route) for a destination stand-in. */
        @JvmStatic fun X(destination: n8.r_2, route: kotlin.reflect.KClass<*>): Boolean =
            androidx.navigation.NavDestination.Companion.run { destination.destination.hasRoute(route) }

        @JvmStatic fun c0(db: b9.u_2, readOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
            performBlocking(db, readOnly, inTransaction) { block(k9.a_2(it)) }
    }
}
