/*
 * Declares the Retrofit suspend endpoints for the signed-in user's profile under v1/profile: the
 * profile itself, the phone number and its verification, the push token and the avatar. Calls that
 * return User directly throw Retrofit's HttpException on a non-2xx status. deleteProfile,
 * updatePhoneNumber and updateFcmToken return Response instead, so the caller must check the
 * status.
 */
package app.profile.api

import com.renlatra.almetor.profile.api.model.UpdateFcmTokenRequest
import com.renlatra.almetor.profile.api.model.UpdatePhoneNumberRequest
import com.renlatra.almetor.profile.api.model.UpdateProfileRequest
import com.renlatra.almetor.profile.api.model.VerifyPhoneNumberRequest
import com.renlatra.almetor.profile.model.User
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ProfileApi {
    @GET("v1/profile/me")
    suspend fun getMe(): User

    @POST("v1/profile/me")
    suspend fun updateProfile(@Body request: UpdateProfileRequest): User

    @DELETE("v1/profile/me")
    suspend fun deleteProfile(): Response<Unit>

    @POST("v1/profile/phoneNumber")
    suspend fun updatePhoneNumber(@Body request: UpdatePhoneNumberRequest): Response<User>

    @DELETE("v1/profile/phoneNumber")
    suspend fun deletePhoneNumber(): User

    @POST("v1/profile/phoneNumber/verify")
    suspend fun verifyPhoneNumber(@Body request: VerifyPhoneNumberRequest): User

    @POST("v1/profile/token")
    suspend fun updateFcmToken(@Body request: UpdateFcmTokenRequest): Response<Unit>

    /**
     * The caller builds the MultipartBody.Part, including its form field name and content type;
     * this interface adds neither.
     */
    @Multipart
    @POST("v1/profile/avatar")
    suspend fun uploadAvatar(@Part avatar: MultipartBody.Part): User

    @DELETE("v1/profile/avatar")
    suspend fun deleteAvatar(): User
}
