package app.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/** Checks that the server at an address answers. */
interface ConnectionApi {
    @GET
    suspend fun check(@Url address: String): Response<Unit>
}
