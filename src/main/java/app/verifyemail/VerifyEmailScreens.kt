package app.verifyemail

import c1.call
import db.VerifyEmailViewModel

/** The verify-email screen as the compiled callers name it, the composer passed by hand: db.VerifyEmailScreen. */
object VerifyEmailScreens {
    @JvmStatic
    fun VerifyEmailScreen(onVerified: Function0<Unit>, onGoBack: Function0<Unit>, viewModel: VerifyEmailViewModel, composer: c1.u_2, changed: Int) =
        composer.call { db.VerifyEmailScreen(onVerified, onGoBack, viewModel) }
}
