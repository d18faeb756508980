/*
 * A serializable route holding one id string, built by NavGraphRegistrar.
 */
package app.nav

import kotlinx.serialization.Serializable

@Serializable
data class RecordingDetail(val id: String)
