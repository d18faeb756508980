package app.contacts2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import c1.u_2
import q1.view

/** The screen's pending-invitation row: the compiled PendingInvitations.PendingInvitationItem. */
@Composable
fun PendingInvitationItem(invitation: InvitationDto, onShare: () -> Unit, onCancel: () -> Unit, enabled: Boolean, modifier: Modifier) =
    PendingInvitations.PendingInvitationItem(invitation, OnClick(onShare), OnClick(onCancel), enabled, modifier.view(), u_2.of(currentComposer), 0)

/** A click handler as the compiled row takes it. */
private class OnClick(private val onClick: () -> Unit) : qk.a_2 {
    override fun invoke(): Any? = onClick()

    override fun equals(other: Any?) = other is OnClick && other.onClick == onClick

    override fun hashCode() = onClick.hashCode()
}
