package remoteapi

import com.renlatra.almetor.config.api.model.Configuration
import retrofit2.http.GET

/** The backend's configuration endpoint. */
interface RemoteApi {
    @GET("configuration")
    suspend fun getConfiguration(): Configuration
}
