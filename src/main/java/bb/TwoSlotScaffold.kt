package bb

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import c1.call
import org.familycam.R

/**
 * The deactivated-alarm page (the DeactivatedAlarm destination that CallScreenModel opens once the alarm is stopped), as
 * the compiled graph (app.calls.ui.ContentLambda2 kind 7) calls it: [onBack] and [onClose] both leave it.
 */
object TwoSlotScaffold {
    @JvmStatic
    fun Screen(onBack: Function0<*>, onClose: Function0<*>, modifier: Any?, composer: c1.u_2, changed: Int) = composer.call {
        Column(Modifier.fillMaxSize().padding(16.dp), Arrangement.SpaceBetween, Alignment.CenterHorizontally) {
            TextButton({ onBack() }, Modifier.align(Alignment.Start)) { Text(stringResource(R.string.deactivated_alarm_back)) }
            Text(stringResource(R.string.deactivated_alarm_title))
            Button({ onClose() }) { Text(stringResource(R.string.deactivated_alarm_close)) }
        }
    }
}
