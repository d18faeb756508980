package sharingapi

import com.renlatra.almetor.contacts.api.model.Invitation
import com.renlatra.almetor.contacts.api.model.PendingInvitation
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface InvitationApi {
    /** The invitations waiting for the signed-in user. */
    @GET("v1/invitation")
    suspend fun pendingInvitations(): List<PendingInvitation>

    /** Accepts the invitation behind an opened invitation link. */
    @POST("v1/invitation/accept")
    suspend fun acceptInvitation(@Body invitation: Invitation): Response<Unit>
}
