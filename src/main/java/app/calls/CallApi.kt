/*
 * Declares suspend endpoints for a call's lifecycle under the v1/call path: start takes a request
 * object, then invite, end or join address an existing call by its id. Invite and end return s0_2
 * of Unit, while start and join return typed responses.
 */
package app.calls

import com.renlatra.almetor.calls.api.model.InviteToCallRequest
import com.renlatra.almetor.calls.api.model.JoinCallResponse
import com.renlatra.almetor.calls.api.model.StartCallRequest
import com.renlatra.almetor.calls.api.model.StartCallResponse

import fo.s0_2

import ho.b_2
import ho.o_2
import ho.s_2
import ho.a_2

interface CallApi {
    @o_2("v1/call")
    suspend fun startCall(@a_2 request: StartCallRequest): StartCallResponse

    @o_2("v1/call/{id}/invite")
    suspend fun inviteToCall(@s_2("id") callId: String, @a_2 request: InviteToCallRequest): s0_2<Unit>

    @b_2("v1/call/{id}")
    suspend fun endCall(@s_2("id") callId: String): s0_2<Unit>

    @o_2("v1/call/{id}/join")
    suspend fun joinCall(@s_2("id") callId: String): JoinCallResponse
}
