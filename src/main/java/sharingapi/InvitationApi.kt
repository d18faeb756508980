package sharingapi

import com.renlatra.almetor.contacts.api.model.Invitation
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface InvitationApi {
    /** Accepts the invitation behind an opened invitation link. */
    @POST("v1/invitation/accept")
    suspend fun acceptInvitation(@Body invitation: Invitation): Response<Unit>
}
