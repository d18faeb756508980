/*
 * Holds a call record with its id, caller, start time and participants keyed by string; every
 * field has a default, so the classes can be built without arguments.
 */
package com.renlatra.almetor.calls

import androidx.annotation.Keep

@Keep
internal data class Call(
    val id: String = "",
    val caller: RtbContact? = null,
    val startedAt: Long? = null,
    val participants: Map<String, Participant> = emptyMap()
) {
    @Keep
    data class Participant(
        val id: String = "",
        val username: String = "",
        val avatarUrl: String = "",
        val status: String = "ringing"
    )

    @Keep
    data class RtbContact(
        val id: String = "",
        val username: String = ""
    )
}
