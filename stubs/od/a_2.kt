// Accompanist's MultiplePermissionsState under its short name: the state itself, equal when the states are; isGranted and request are its all-granted check and its request.
package od

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState

@OptIn(ExperimentalPermissionsApi::class)
class a_2(private val state: MultiplePermissionsState) : MultiplePermissionsState by state {
    override fun equals(other: Any?) = other is a_2 && other.state == state

    override fun hashCode() = state.hashCode()

    fun isGranted() = allPermissionsGranted

    fun request() = launchMultiplePermissionRequest()
}
