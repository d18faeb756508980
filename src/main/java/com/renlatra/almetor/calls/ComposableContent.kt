/*
 * Draws the call-ended dialog as a surface holding a padded column, with a title above a close
 * button that dismisses the given fragment, so the dialog goes away with its fragment.
 */
package com.renlatra.almetor.calls

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import org.familycam.R

/** The call-ended dialog's content, set on the fragment's [view]: the message and a button that closes the dialog. */
@Composable
fun ComposableContent(view: ComposeView, fragment: DialogFragment) {
    // The surface takes the theme's large shape, and the column's 24 dp padding keeps the text
    // inside it.
    Surface(shape = MaterialTheme.shapes.large) {
        Column(Modifier.padding(24.dp)) {
            Text(stringResource(R.string.call_ended_title), style = MaterialTheme.typography.titleLarge)
            // Dismissing through the DialogFragment closes the dialog and removes its fragment
            // together.
            TextButton(onClick = { fragment.dismiss() }) { Text(stringResource(R.string.call_ended_close)) }
        }
    }
}
