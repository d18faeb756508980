package logging

import com.renlatra.almetor.contacts.api.model.ChangeContactPriorityRequest
import com.renlatra.almetor.contacts.model.Contact
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The component's name for the sharing endpoints a contacts session is built on (sharingapi.SharingApi). */
interface LogSink {
    /** The signed-in user's contacts. */
    @GET("v1/contact")
    suspend fun contacts(): List<Contact>

    /** Sets the priority of the contact with [id]. */
    @POST("v1/contact/{id}/priority")
    suspend fun changePriority(@Path("id") id: String, @Body request: ChangeContactPriorityRequest): Response<Unit>

    /** Removes the contact with [id], on both sides. */
    @DELETE("v1/contact/{id}")
    suspend fun deleteContact(@Path("id") id: String): Response<Unit>
}
