/*
 * Draws a full-screen ringing prompt, with a heading and the caller's name above and the decline
 * and accept buttons below. The buttons appear only while the call rings and is not being
 * dismissed. They just invoke the callbacks passed in, so whoever supplies those callbacks handles
 * the call itself.
 */
package app.callui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.CallEnd
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.familycam.R

/**
 * The ringing screen (IncomingCallComposable draws it): the caller's name, with accept and decline while it rings
 * and the call is not being accepted.
 */
@Composable
fun IncomingCallScreen(name: String, isRinging: Boolean, isDismissing: Boolean, onAccept: () -> Any?, onDecline: () -> Any?) {
    Surface(Modifier.fillMaxSize()) {
        // SpaceBetween pushes the name block to the top and the buttons to the bottom; with no
        // buttons, the name block stays at the top.
        Column(
            Modifier.padding(32.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.ledvisuals_incoming_call), style = MaterialTheme.typography.titleMedium)
                Text(name, style = MaterialTheme.typography.headlineLarge)
            }
            // Once either flag fails, the buttons leave the composition, so another tap cannot
            // reach onAccept or onDecline.
            if (isRinging && !isDismissing) {
                Row(horizontalArrangement = Arrangement.spacedBy(64.dp)) {
                    // Decline sits on the left and accept on the right, 64 dp apart, and the click
                    // lambdas drop the callbacks' return values.
                    FloatingActionButton(onClick = { onDecline() }, containerColor = Color(0xFFD32F2F)) {
                        Icon(Icons.Filled.CallEnd, contentDescription = "Decline", tint = Color.White)
                    }
                    FloatingActionButton(onClick = { onAccept() }, containerColor = Color(0xFF388E3C)) {
                        Icon(Icons.Filled.Call, contentDescription = "Accept", tint = Color.White)
                    }
                }
            }
        }
    }
}
