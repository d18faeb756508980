@file:JvmName("ContactsScreenKt")
@file:JvmMultifileClass

package app.contacts2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import org.familycam.R

/** A contact's options as a dialog (the compiled screen's form of ContactListItemRow): each option's title is what onSelect gets. */
@Composable
fun contactOptionsDialog(onDismiss: () -> Any?, onSelect: (Any?) -> Any?) = Dialog(onDismissRequest = { onDismiss() }) {
    Card {
        Column {
            for (option in listOf(R.string.change_contact_priority_title, R.string.mute_contact_title, R.string.remove_contact)) {
                TextButton(onClick = { onSelect(option) }) { Text(stringResource(option)) }
            }
        }
    }
}
