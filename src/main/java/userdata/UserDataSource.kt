package userdata

import app.profile.Success
import app.profile.UserError
import app.profile.UserRepository
import result.Failed
import result.NeedsEmailVerification
import result.NetworkError
import result.SignInResult
import result.Verified

/** The sign-in step that loads the signed-in user's account from the server. */
class UserDataSource(private val userRepository: UserRepository) {
    /** A 401 means the account's email address is not verified yet. */
    suspend fun signIn(): SignInResult = when (userRepository.getCurrentUser()) {
        is Success -> Verified
        UserError.UNAUTHORIZED -> NeedsEmailVerification
        UserError.NETWORK_ERROR -> NetworkError
        else -> Failed
    }
}
