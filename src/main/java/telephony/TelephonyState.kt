package telephony

import com.renlatra.almetor.config.api.model.Configuration
import retrofit2.http.GET

/** The backend's configuration endpoint, read by the [TelephonyChecker]. */
interface TelephonyState {
    @GET("configuration")
    suspend fun getConfiguration(): Configuration
}
