// Stands in for the credentials library's Play services Google ID sign-in-intent controller.
package googleid

import android.content.Context
import android.os.ResultReceiver
import controllers.BeginSignInController
import java.util.concurrent.Executor

class SignInIntentController(context: Context, resultReceiver: ResultReceiver, executor: Executor, onFailure: (Int) -> Unit) :
    BeginSignInController(context, resultReceiver, executor, onFailure)
