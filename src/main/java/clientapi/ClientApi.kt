package clientapi

import com.renlatra.almetor.home.api.model.UpdateLocationRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend's client endpoints, built from the REST client: the home API that shares this device's location with the contacts. */
interface ClientApi : client.ClientProvider {
    @POST("v1/home/location")
    suspend fun updateLocation(@Body request: UpdateLocationRequest): Response<Unit>
}
