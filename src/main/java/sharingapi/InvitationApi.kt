package sharingapi

import com.renlatra.almetor.contacts.api.model.Invitation
import com.renlatra.almetor.contacts.api.model.PendingInvitation
import com.renlatra.almetor.contacts.api.model.PendingSentInvitation
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface InvitationApi {
    /** The invitations waiting for the signed-in user. */
    @GET("v1/invitation")
    suspend fun pendingInvitations(): List<PendingInvitation>

    /** The invitations the signed-in user sent that are still open. */
    @GET("v1/invitation/sent")
    suspend fun sentInvitations(): List<PendingSentInvitation>

    /** Creates a new invitation to share. */
    @POST("v1/invitation")
    suspend fun createInvitation(): PendingSentInvitation

    /** Accepts the invitation behind an opened invitation link. */
    @POST("v1/invitation/accept")
    suspend fun acceptInvitation(@Body invitation: Invitation): Response<Unit>

    /** Cancels the open invitation with [id]. */
    @DELETE("v1/invitation/{id}")
    suspend fun cancelInvitation(@Path("id") id: String): Response<Unit>
}
