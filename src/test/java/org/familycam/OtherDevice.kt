package org.familycam

import com.google.firebase.auth.LocalAccounts
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Another user's device: requests to the backend replacement as that user, with an ID token of the sign-in stand-in. */
object OtherDevice {
    fun post(baseUrl: HttpUrl, uid: String, path: String, json: String): String =
        OkHttpClient().newCall(
            Request.Builder().url(baseUrl.resolve(path)!!).header("Authorization", "Bearer " + LocalAccounts.issueToken(uid))
                .post(json.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { it.body!!.string() }

    fun get(baseUrl: HttpUrl, uid: String, path: String): String =
        OkHttpClient().newCall(
            Request.Builder().url(baseUrl.resolve(path)!!).header("Authorization", "Bearer " + LocalAccounts.issueToken(uid)).build()
        ).execute().use { it.body!!.string() }

    /** Makes two users contacts: [inviter] shares an invitation and [invitee] accepts its link. */
    fun befriend(baseUrl: HttpUrl, inviter: String, invitee: String) {
        val url = Regex("\"url\":\"([^\"]+)\"").find(post(baseUrl, inviter, "v1/invitation", "{}"))!!.groupValues[1]
        post(baseUrl, invitee, "v1/invitation/accept", "{\"invitationUrl\":\"$url\"}")
    }
}
