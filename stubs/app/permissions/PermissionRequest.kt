// Accompanist's MultiplePermissionsState under the name compiled-Compose Java holds it by; permissionRequest(state)
// gives the state as one, each member handed on to it.
package app.permissions

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState

@OptIn(ExperimentalPermissionsApi::class)
interface PermissionRequest : MultiplePermissionsState

@OptIn(ExperimentalPermissionsApi::class)
fun permissionRequest(state: MultiplePermissionsState): PermissionRequest =
    state as? PermissionRequest ?: object : PermissionRequest, MultiplePermissionsState by state {}
