/*
 * Builds the invite-first-contact screen. InviteRoute collects the view model's share link and
 * passes it to ShareLinkHandler, together with a dispatcher built from the view model and the skip
 * callback. It then draws InviteContent with the view model's send action. InviteContent holds no
 * state of its own: it lays out an icon, a title and a centered subtitle at the top and two
 * buttons at the bottom, and forwards each click to the lambda it was given.
 */
package invite

import app.calls.ui.PrimaryButton
import app.calls.ui.primaryButtonSize
import app.dispatch.ActionDispatcher
import app.share.ShareLinkHandler
import app.ui.theme.TextStyles
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.familycam.R

@Composable
fun InviteRoute(
    inviteContentLambda: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: InviteViewModel = hiltViewModel(),
) {
    // Recomposes whenever the view model publishes a new link; the value starts as null until an
    // invitation has been created.
    val link by viewModel.uiState.collectAsState()
    // Keyed on both inputs, so the same dispatcher instance survives recomposition and is rebuilt
    // only when the view model or the skip callback changes.
    val onLinkHandled = remember(viewModel, inviteContentLambda) {
        ActionDispatcher(20, viewModel, inviteContentLambda)
    }
    ShareLinkHandler(link, onLinkHandled)
    // Remembering the bound reference per view model gives InviteContent a stable click callback
    // instead of a new function object on every recomposition.
    val onSendInvitation = remember(viewModel) { viewModel::onSendInvitation }
    InviteContent(onSendInvitation, inviteContentLambda, modifier)
}

@Composable
fun InviteContent(
    inviteButtonLambda: () -> Unit,
    inviteContentLambda: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Fills the screen with 16dp side margins plus the system bar insets, so the content stays
    // clear of the status and navigation bars.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .windowInsetsPadding(WindowInsets.systemBars),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is decorative, so it has no content description, and Color.Unspecified draws
        // the drawable in its own colors instead of tinting it.
        Icon(
            painter = painterResource(R.drawable.ic_person_add_24px),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 32.dp)
                .size(40.dp)
                .align(Alignment.CenterHorizontally),
            tint = Color.Unspecified,
        )
        Text(
            text = stringResource(R.string.invite_first_contact_title),
            modifier = Modifier
                .padding(top = 39.dp)
                .align(Alignment.CenterHorizontally),
            color = colorResource(R.color.dark),
            style = TextStyles.headlineMedium.textStyle,
        )
        Text(
            text = stringResource(R.string.invite_first_contact_subtitle),
            modifier = Modifier
                .padding(top = 24.dp)
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
        )
        // Pushes the buttons to the bottom of the screen
        Spacer(Modifier.weight(1f))
        // Triggers inviteButtonLambda, which InviteRoute wires to the view model's
        // onSendInvitation.
        PrimaryButton(
            onClick = inviteButtonLambda,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .primaryButtonSize(),
        ) {
            Text(text = stringResource(R.string.invite_first_contact_send))
        }
        // The skip button calls inviteContentLambda directly, and its 32dp bottom padding keeps it
        // off the screen edge.
        TextButton(
            onClick = inviteContentLambda,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 32.dp)
                .primaryButtonSize(),
        ) {
            Text(text = stringResource(R.string.invite_first_contact_skip))
        }
    }
}

/** InviteRoute as the compiled graph (app.calls.ui.ContentLambda2) calls it: its view model comes from the host. */
@Composable
fun InviteRoute(inviteContentLambda: () -> Any?, modifier: Modifier?, viewModel: InviteViewModel?) =
    InviteRoute({ inviteContentLambda() }, modifier ?: Modifier)
