/*
 * Lays out a dialog's body in a Material card: a tinted icon, a headline title, the caller's
 * content, then a row of buttons at the end. Every label is a string resource id resolved here,
 * and the caller's callbacks run when the buttons are tapped.
 */
package app.ui.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** A dialog's card: its icon and title, the content, then the dismiss and confirm buttons. */
@Composable
fun DialogCard(
    icon: Int,
    title: Int,
    content: @Composable () -> Unit,
    confirmText: Int,
    onConfirm: () -> Unit,
    dismissText: Int,
    onDismiss: () -> Unit,
) {
    Card {
        // 24 dp padding inside the card, 16 dp between children, and each child is centered
        // horizontally.
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(painterResource(icon), contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            Text(stringResource(title), style = MaterialTheme.typography.headlineSmall)
            // The caller's content gets the same spacing and centering as the icon and title.
            content()
            // The row packs its buttons to the end in call order, so dismiss sits left of confirm.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onDismiss) { Text(stringResource(dismissText)) }
                TextButton(onClick = onConfirm) { Text(stringResource(confirmText)) }
            }
        }
    }
}
