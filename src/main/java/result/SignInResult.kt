/*
 * Four singleton outcomes, so a when over SignInResult needs no else branch.
 */
package result

/** The outcome of [userdata.UserDataSource.signIn]. */
sealed interface SignInResult

data object Verified : SignInResult
data object NeedsEmailVerification : SignInResult
data object Failed : SignInResult
data object NetworkError : SignInResult
