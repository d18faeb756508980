// Stands in for Firebase Authentication's user types under the names the code uses.
package account

typealias AccountUser = com.google.firebase.auth.FirebaseUser

/** An ID token fetched for a user. */
class TokenFetchResult(val token: String?)
