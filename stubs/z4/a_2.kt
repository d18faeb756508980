// Stands in for the credentials library's Play services controller companion (not served): a(type, message)
// makes the served GetCredentialException of that type.
package z4

import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialCustomException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.NoCredentialException

object a_2 {
    @JvmStatic
    fun a(type: String?, message: String?): GetCredentialException = listOf(
        GetCredentialCancellationException(message), GetCredentialInterruptedException(message),
        NoCredentialException(message), GetCredentialUnknownException(message),
    ).firstOrNull { it.type == type } ?: GetCredentialCustomException(type ?: "", message)
}
