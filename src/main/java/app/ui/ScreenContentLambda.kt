/*
 * Groups a set of small composable content blocks and two helper functions behind one two-argument
 * function object, and contentIndex picks which body invoke runs. Most indices treat the arguments
 * as a Composer and an Int of change flags. They ask the composer whether the block must run, and
 * if not they skip to the end of the current group; these branches always return Unit. Index 16
 * instead compares two OnlineContact values and returns a Boolean, and index 19 turns a size and a
 * LayoutDirection into an Int offset. contentIndex is fixed at construction, so an instance always
 * runs the same branch.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastRoundToInt
import app.contacts.OnlineContact
import c1.call
import app.calls.ui.ComposeHelpers.ResourceTitle
import app.calls.ui.ComposeHelpers.StyledText
import app.ui.theme.TextStyles
import com.renlatra.almetor.profile.model.User
import org.familycam.R

/** Content lambdas of several screens, selected by [contentIndex]. */
class ScreenContentLambda(val contentIndex: Int): (Any?, Any?)->Any? {

    /**
     * The arguments arrive untyped, and each branch casts them to the types it expects. Passing
     * the wrong kinds throws ClassCastException before any UI work starts. Every branch ends in
     * its own return, so the when is used only as a statement. Any contentIndex above 28 or below
     * 0 reaches the else branch.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when(contentIndex) {
            0 -> {
                p0 as Composer; p1 as Int
                // The first argument is false only when the low two bits of p1 equal 2, and bit 0
                // of p1 is passed as the flags. For example, p1 = 2 or p1 = 6 gives 2 and 3 == 2,
                // so the composer may skip. p1 = 0, 1 or 3 forces a change, so the block runs.
                if (p0.shouldExecute(p1 and 3 != 2, p1 and 1)) p0.call {
                    StyledText(
                        text = stringResource(R.string.account_deleted_sign_up),
                    )
                } else {
                    // When the block is skipped, the composer jumps past the rest of this group
                    // and keeps what it emitted in the previous composition. Every composable
                    // branch below follows this same run-or-skip shape.
                    p0.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                p0 as Composer; p1 as Int
                if (p0.shouldExecute(p1 and 3 != 2, p1 and 1)) p0.call {
                    // The sample content uses a no-op done callback.
                    DeletedAccountContent(
                        onDone = {},
                    )
                } else {
                    p0.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                p0 as Composer; p1 as Int
                if (p0.shouldExecute(p1 and 3 != 2, p1 and 1)) p0.call {
                    Text(
                        text = stringResource(R.string.setup_profile_name),
                    )
                } else {
                    p0.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                p0 as Composer; p1 as Int
                if (p0.shouldExecute(p1 and 3 != 2, p1 and 1)) p0.call {
                    // Modifier order decides the layout here. The circular background is drawn
                    // first over the 40 dp box, and the 8 dp padding then insets the painter. That
                    // leaves a 24 dp icon centred in the circle.
                    Icon(
                        painter = painterResource(R.drawable.ic_sign_out),
                        contentDescription = null,
                        modifier = Modifier.then(
                            other = Modifier
                                .background(
                                    color = colorResource(R.color.wild_sand),
                                    shape = CircleShape,
                                )
                                .size(40.0.dp)
                        ).padding(
                            all = 8.0.dp,
                        ),
                        tint = colorResource(R.color.boulder),
                    )
                } else {
                    p0.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                p0 as Composer; p1 as Int
                if (p0.shouldExecute(p1 and 3 != 2, p1 and 1)) p0.call {
                    // This has the same circle and 40 dp size as index 3, but no tint is passed.
                    // The icon therefore falls back to the Icon default, the current content
                    // colour, rather than a fixed resource colour.
                    Icon(
                        painter = painterResource(R.drawable.ic_delete),
                        contentDescription = null,
                        modifier = Modifier.then(
                            other = Modifier
                                .background(
                                    color = colorResource(R.color.wild_sand),
                                    shape = CircleShape,
                                )
                                .size(40.0.dp)
                        ).padding(
                            all = 8.0.dp,
                        ),
                    )
                } else {
                    p0.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                p0 as Composer; p1 as Int
                if (p0.shouldExecute(p1 and 3 != 2, p1 and 1)) p0.call {
                    Text(
                        text = stringResource(id = R.string.account_editing_discard_changes_message),
                    )
                } else {
                    p0.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                p0 as Composer; p1 as Int
                // With an empty block the group emits nothing when it runs, but it still goes
                // through the same skip check and returns Unit.
                if (p0.shouldExecute(p1 and 3 != 2, p1 and 1)) p0.call {
                    // The built AccountScreen reads its state from its view model, not a sample state and eight callbacks: nothing shown.
                } else {
                    p0.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                p0 as Composer; p1 as Int
                if (p0.shouldExecute(p1 and 3 != 2, p1 and 1)) p0.call {
                    // fillMaxWidth combined with TextAlign.Center centres the label across the
                    // full width. Passing letterSpacing 0.sp overrides any spacing that
                    // TextStyles.labelSmall carries.
                    StyledText(
                        text = stringResource(id = R.string.change_profile_image_delete),
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(R.color.white),
                        style = TextStyles.labelSmall.textStyle,
                        letterSpacing = 0.sp,
                        textAlign = TextAlign.Center,
                    )
                } else {
                    p0.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                p0 as Composer; p1 as Int
                if (p0.shouldExecute(p1 and 3 != 2, p1 and 1)) p0.call {
                    // This emits only a fixed 32 dp vertical gap, with no content.
                    Spacer(
                        modifier = Modifier.height(32.0.dp),
                    )
                } else {
                    p0.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                p0 as Composer; p1 as Int
                if (p0.shouldExecute(p1 and 3 != 2, p1 and 1)) p0.call {
                    Text(
                        text = stringResource(R.string.verification_code_label),
                    )
                } else {
                    p0.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                p0 as Composer; p1 as Int
                if (p0.shouldExecute(p1 and 3 != 2, p1 and 1)) p0.call {
                    StyledText(
                        text = stringResource(R.string.verification_code_submit),
                    )
                } else {
                    p0.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                p0 as Composer; p1 as Int
                if (p0.shouldExecute(p1 and 3 != 2, p1 and 1)) p0.call {
                    // The built VerificationCodeField takes (isError, onBack, onCode), not (showDigit, onSubmit, onValueChange): nothing shown.
                } else {
                    p0.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                p0 as Composer; p1 as Int
                if (p0.shouldExecute(p1 and 3 != 2, p1 and 1)) p0.call {
                    Text(
                        text = stringResource(id = R.string.home_alarm_backup_message),
                    )
                } else {
                    p0.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                p0 as Composer; p1 as Int
                if (p0.shouldExecute(p1 and 3 != 2, p1 and 1)) p0.call {
                    // Unlike indices 3 and 4, this icon and the close icon below carry a content
                    // description, so accessibility services announce them. The icons with a null
                    // description are treated as decorative.
                    Icon(
                        painter = painterResource(R.drawable.ic_my_location),
                        contentDescription = stringResource(R.string.home_my_location_content_description),
                        tint = colorResource(R.color.dark),
                    )
                } else {
                    p0.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                p0 as Composer; p1 as Int
                if (p0.shouldExecute(p1 and 3 != 2, p1 and 1)) p0.call {
                    Icon(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = stringResource(R.string.close_dialog_content_description),
                    )
                } else {
                    p0.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                p0 as Composer; p1 as Int
                if (p0.shouldExecute(p1 and 3 != 2, p1 and 1)) p0.call {
                    // Only resource ids are passed here. The string and drawable are resolved
                    // inside ResourceTitle, not in this branch.
                    ResourceTitle(
                        iconRes = R.drawable.ic_accept_alarm,
                        textRes = R.string.home_accept_alarm,
                    )
                } else {
                    p0.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                // This returns a Boolean, not Unit. Two values match if they are equal or if their
                // callId values are equal. Two nulls match through the first test. A null contact
                // also matches a contact whose callId is null, because both safe calls then yield
                // null.
                p0 as OnlineContact?; p1 as OnlineContact?
                return p0 == p1 || p0?.callId == p1?.callId
            }
            17 -> {
                p0 as Composer; p1 as Int
                if (p0.shouldExecute(p1 and 3 != 2, p1 and 1)) p0.call {
                    StyledText(
                        text = stringResource(R.string.deactivated_alarm_close),
                    )
                } else {
                    p0.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                p0 as Composer; p1 as Int
                if (p0.shouldExecute(p1 and 3 != 2, p1 and 1)) p0.call {
                    // No file holds an app.dialogs.AccountDetailsScreen(state, onDismiss): this preview shows nothing.
                } else {
                    p0.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                // This returns an Int offset, not Unit, and computes (1 + s) times half of p0,
                // where s is 1 for any direction other than Ltr and -1 for Ltr. Traced with p0 =
                // 101: Ltr gives 0 × 50.5 = 0, and Rtl gives 2 × 50.5 = 101.0, which rounds to
                // 101. Halving in floating point means odd sizes lose nothing before rounding.
                p0 as Int; p1 as LayoutDirection
                // Start-aligned offset: 0 for left-to-right, the full size for right-to-left
                return ((1 + (if (p1 != LayoutDirection.Ltr) -1.0f * -1 else -1.0f)) * (p0 / 2.0f)).fastRoundToInt()
            }
            20 -> {
                p0 as Composer; p1 as Int
                if (p0.shouldExecute(p1 and 3 != 2, p1 and 1)) p0.call {
                    Text(
                        text = stringResource(R.string.sign_in_email),
                    )
                } else {
                    p0.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                p0 as Composer; p1 as Int
                if (p0.shouldExecute(p1 and 3 != 2, p1 and 1)) p0.call {
                    StyledText(
                        text = stringResource(R.string.forgot_password_send_button),
                    )
                } else {
                    p0.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                p0 as Composer; p1 as Int
                if (p0.shouldExecute(p1 and 3 != 2, p1 and 1)) p0.call {
                    // This shows the same sign_in_email label as indices 20 and 26. Each index is
                    // a separate instance, so changing one branch leaves the others untouched.
                    Text(
                        text = stringResource(R.string.sign_in_email),
                    )
                } else {
                    p0.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                p0 as Composer; p1 as Int
                if (p0.shouldExecute(p1 and 3 != 2, p1 and 1)) p0.call {
                    Text(
                        text = stringResource(R.string.login_password),
                    )
                } else {
                    p0.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                p0 as Composer; p1 as Int
                if (p0.shouldExecute(p1 and 3 != 2, p1 and 1)) p0.call {
                    StyledText(
                        text = stringResource(R.string.login_sign_in),
                    )
                } else {
                    p0.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                p0 as Composer; p1 as Int
                if (p0.shouldExecute(p1 and 3 != 2, p1 and 1)) p0.call {
                    Text(
                        text = stringResource(R.string.register_name),
                    )
                } else {
                    p0.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                p0 as Composer; p1 as Int
                if (p0.shouldExecute(p1 and 3 != 2, p1 and 1)) p0.call {
                    Text(
                        text = stringResource(R.string.sign_in_email),
                    )
                } else {
                    p0.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                p0 as Composer; p1 as Int
                if (p0.shouldExecute(p1 and 3 != 2, p1 and 1)) p0.call {
                    Text(
                        text = stringResource(R.string.register_password),
                    )
                } else {
                    p0.skipToGroupEnd()
                }
                return Unit
            }
            28 -> {
                p0 as Composer; p1 as Int
                if (p0.shouldExecute(p1 and 3 != 2, p1 and 1)) p0.call {
                    StyledText(
                        text = stringResource(R.string.register_confirm_button),
                    )
                } else {
                    p0.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Every unmatched index, including negative ones, lands here. It casts the
                // arguments as a Composer and an Int like the other composable branches, so it
                // never runs the contact or offset logic.
                p0 as Composer; p1 as Int
                if (p0.shouldExecute(p1 and 3 != 2, p1 and 1)) p0.call {
                    StyledText(
                        text = stringResource(R.string.verify_email_continue),
                    )
                } else {
                    p0.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
