// Stands in for Google's identity library (googleid, not served): the Google ID credential option and
// the credential a provider answers it with.
package com.google.android.libraries.identity.googleid

import android.os.Bundle
import androidx.credentials.CustomCredential
import androidx.credentials.GetCustomCredentialOption

/**
 * Keeps only the authorized-accounts filter and a credential's id and token; unlike googleid, no
 * server client ID is set, and a malformed bundle throws NullPointerException in createFrom.
 */
class GetGoogleIdOption private constructor(filterByAuthorizedAccounts: Boolean) : GetCustomCredentialOption(
    GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL,
    Bundle().apply { putBoolean("filterByAuthorizedAccounts", filterByAuthorizedAccounts) },
    Bundle(), false, true, emptySet(), 200,
) {
    class Builder {
        private var filterByAuthorizedAccounts = true
        fun setFilterByAuthorizedAccounts(filter: Boolean) = apply { filterByAuthorizedAccounts = filter }
        fun build() = GetGoogleIdOption(filterByAuthorizedAccounts)
    }
}

class GoogleIdTokenCredential(val id: String, val idToken: String) :
    CustomCredential(TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, Bundle().apply { putString(KEY_ID, id); putString(KEY_ID_TOKEN, idToken) }) {
    companion object {
        const val TYPE_GOOGLE_ID_TOKEN_CREDENTIAL = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
        private const val KEY_ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID"
        private const val KEY_ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN"

        @JvmStatic fun createFrom(data: Bundle) = GoogleIdTokenCredential(data.getString(KEY_ID)!!, data.getString(KEY_ID_TOKEN)!!)
    }
}
