// Stands in for the Google identity sign-in result used by the credentials flow.
package auth

import android.app.PendingIntent

/** The result of a sign-in request: the intent that carries the flow on. */
class SignInResult(val pendingIntent: PendingIntent)
