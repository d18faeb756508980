// Stands in for the credentials library's Play services provider (served, but it needs the Play services app): it answers
// a Google ID request with a Google ID token for the device's Google account (AccountManager, type
// com.google), issued by the sign-in stand-in; with no such account there is no credential.
package androidx.credentials.playservices

import android.accounts.AccountManager
import android.content.Context
import android.os.CancellationSignal
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.auth.LocalAccounts
import java.util.concurrent.Executor

/**
 * Answers every call on the caller's executor and never reads the cancellation signal, which the
 * library's provider checks.
 */
class CredentialProviderPlayServicesImpl(private val context: Context) : CredentialProvider {
    /**
     * Always true here; the library's provider reports whether Play services is usable.
     */
    override fun isAvailableOnDevice() = true

    override fun onGetCredential(
        context: Context, request: GetCredentialRequest, cancellationSignal: CancellationSignal?, executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val account = AccountManager.get(context).getAccountsByType("com.google").firstOrNull()
        if (account == null || request.credentialOptions.none { it.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL }) {
            executor.execute { callback.onError(NoCredentialException("No Google account on this device")) }
            return
        }
        val token = LocalAccounts.issueGoogleIdToken(account.name, null)
        executor.execute { callback.onResult(GetCredentialResponse(GoogleIdTokenCredential(account.name, token))) }
    }

    /**
     * Fails every request, where the library's provider can store passwords and passkeys.
     */
    override fun onCreateCredential(
        context: Context, request: CreateCredentialRequest, cancellationSignal: CancellationSignal?, executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) = executor.execute { callback.onError(CreateCredentialUnsupportedException("Not supported on this machine")) }

    override fun onClearCredential(
        request: androidx.credentials.ClearCredentialStateRequest, cancellationSignal: CancellationSignal?, executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) = executor.execute { callback.onResult(null) }
}
