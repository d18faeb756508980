// Accompanist's PermissionState under the name compiled-Compose Java holds one permission by (the alarm's phone-call
// dialog); the phone-call confirm reads its status as od.g_2's. permissionsState(state) gives the state as one.
package app.permissions

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

@OptIn(ExperimentalPermissionsApi::class)
class PermissionsState(private val state: PermissionState) : PermissionState by state, od.g_2 {
    override val status: PermissionStatus get() = state.status
}
