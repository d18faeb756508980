package app.result

/** The outcome of a password or sign-in step: Success, or Failure with its exception. */
abstract class AuthResult {
    data object Success : AuthResult()

    companion object {
        fun Failure(exception: Exception): AuthResult = FailureOutcome(exception)
    }
}

/** The outcome of a sign-up: Success, UserCollision, InvalidCredentials, or Failure with its exception. */
abstract class SignUpResult {
    data object Success : SignUpResult()
    data object UserCollision : SignUpResult()
    data object InvalidCredentials : SignUpResult()

    companion object {
        fun Failure(exception: Exception): SignUpResult = FailureResult(exception)
    }
}

/** The failed AuthResult's base, as FailureOutcome names it. */
abstract class Outcome : AuthResult()

/** The failed SignUpResult's base, as FailureResult names it. */
abstract class Result : SignUpResult()
