package app.ui

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import c1.call
import com.renlatra.almetor.profile.model.User

/**
 * The account screen's parts as the compiled callers name them (AccountScreens.X, with the composer and the changed
 * flags passed by hand): each hands on to AccountScreens.kt's composable.
 */
object AccountScreens {
    @JvmStatic
    fun DeletedAccountContent(onDone: Function0<Unit>, modifier: q1.p_2, composer: c1.u_2, changed: Int) =
        composer.call { app.ui.DeletedAccountContent(onDone, modifier) }

    @JvmStatic
    fun UserProfileHeader(user: User, modifier: q1.p_2, onClick: Function0<Unit>, composer: c1.u_2, changed: Int) =
        composer.call { app.ui.UserProfileHeader(user, modifier, onClick) }

    @JvmStatic
    fun CameraPermissionPrompt(onImageSelected: Function1<Any?, Unit>, onRemove: Function0<Unit>, onDismiss: Function0<Unit>, composer: c1.u_2, changed: Int) =
        composer.call { app.ui.CameraPermissionPrompt({ uri: Uri -> onImageSelected(uri) }, onRemove, onDismiss) }

    @JvmStatic
    fun VerifyCodeScreen(onVerified: Function0<Unit>, onBack: Function0<Unit>, viewModel: CallViewModel, composer: c1.u_2, changed: Int) =
        composer.call { app.ui.VerifyCodeScreen(onVerified, onBack, viewModel) }

    /** The defaults' bit 3 leaves the modifier at its default. */
    @JvmStatic
    fun ChangeProfileImageDialog(onCamera: Function0<Unit>, onGallery: Function0<Unit>, onRemove: Function0<Unit>, modifier: q1.p_2?, composer: c1.u_2, changed: Int, defaults: Int) =
        composer.call { app.ui.ChangeProfileImageDialog(onCamera, onGallery, onRemove, if (defaults and 8 == 0 && modifier != null) modifier else androidx.compose.ui.Modifier) }

    /*
     * The account destinations as the compiled graph (app.calls.ui.ContentLambda2 and app.nav.AccountRouteLambda) calls
     * them: the same callbacks in the same order, then a modifier the screens do not take. The account screen is
     * AccountScreen there, the phone code screen AccountActionsScreen, and the deleted-account page SignOutButton.
     */
    @JvmStatic
    fun AccountScreen(onBack: Function0<*>, onVerifyPhone: Function0<*>, onSignedOut: Function0<*>, onAccountDeleted: Function0<*>, modifier: Any?, composer: c1.u_2, changed: Int) =
        composer.call { app.ui.AccountScreen({ onBack() }, { onVerifyPhone() }, { onSignedOut() }, { onAccountDeleted() }) }

    @JvmStatic
    fun AccountActionsScreen(onVerified: Function0<*>, onBack: Function0<*>, modifier: Any?, composer: c1.u_2, changed: Int) =
        composer.call { app.ui.VerifyCodeScreen({ onVerified() }, { onBack() }) }

    @JvmStatic
    fun SignOutButton(onDone: Function0<*>, modifier: Any?, composer: c1.u_2, changed: Int) =
        composer.call { app.ui.DeletedAccountContent({ onDone() }, androidx.compose.ui.Modifier.fillMaxSize()) }
}
