/*
 * Runs one of many bodies on each two-argument invoke, chosen by the caseId given at construction:
 * cases 0 to 28 each have a branch, and every other id goes to the else branch. Most cases treat
 * the arguments as a composer and an Int of flags. They either draw a text, an icon, a recording
 * detail screen or a contacts list built from fixed sample data and no-op callbacks, or they call
 * composer.R instead. The other cases return an id from a recording or contact, look up a
 * serializer from a class and a list of types, compare two nullable values, or pass an Int on to a
 * p0_2. Four vector icons are built once into static fields and reused by later calls.
 */
package app.player.ui

import app.contacts2.ContactItem
import app.contacts2.ContactsList
import app.contacts2.ContactsState
import c0.j1_2
import c2.i0_2
import com.renlatra.almetor.contacts.api.model.PendingSentInvitation
import com.renlatra.almetor.contacts.model.Contact
import com.renlatra.almetor.profile.model.User
import components.TitleText
import java.time.LocalDateTime
import m2.p0_2
import nh.t1_2
import org.familycam.R
import x.r1_2
import x1.j0_2
import z0.w0_2
import z0.z4_2

// Shared composable bodies and callbacks; caseId selects which one runs.
class ComposeContentLambda(val caseId: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Both arguments are cast inside each case, so a wrong argument type throws ClassCastException
     * there. Drawing cases return Unit, and the other cases return the value they compute.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // This is read on every call, though only cases 24 and 25 pass it on.
        val serializersModule = zn.a_2.a
        // Sentinel returned by the composer when nothing has been remembered yet.
        val empty = c1.p_2.a
        // Any caseId outside 0 to 28, negatives included, falls through to the else branch at the
        // end.
        return when (caseId) {
            0 -> {
                // A composer of another type throws ClassCastException before anything is drawn.
                val composer = first as c1.u_2
                val changed = second as Int
                // The body runs only when O returns true. O is given bit 0 of the flags and
                // whether the low two bits differ from 2. For example, changed = 3 gives O(1,
                // true); changed = 2 gives O(0, false); changed = 6 also gives O(0, false),
                // because 6 and 3 is 2. Every drawing case below uses this same gate.
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // The icon is held in a static field, which is null only until the first build
                    // stores it.
                    var icon = vn.a_2.a
                    if (icon == null) {
                        val builder = c2.e_2("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        i0_2.a
                        // The same fill source, x1.q_2.b, is used for all four vector icons in
                        // this class.
                        val fill = j0_2(x1.q_2.b)
                        val path = c2.g_2(0, false)
                        // The commands below form three groups. Each group ends with path.l(), and
                        // the whole path is attached to the builder in one step afterwards.
                        path.t(12.0f, 8.0f)
                        path.n(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.u(-0.9f, -2.0f, -2.0f, -2.0f)
                        path.u(-2.0f, 0.9f, -2.0f, 2.0f)
                        path.u(0.9f, 2.0f, 2.0f, 2.0f)
                        path.l()
                        path.t(12.0f, 10.0f)
                        path.n(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.u(0.9f, 2.0f, 2.0f, 2.0f)
                        path.u(2.0f, -0.9f, 2.0f, -2.0f)
                        path.u(-0.9f, -2.0f, -2.0f, -2.0f)
                        path.l()
                        path.t(12.0f, 16.0f)
                        path.n(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.u(0.9f, 2.0f, 2.0f, 2.0f)
                        path.u(2.0f, -0.9f, 2.0f, -2.0f)
                        path.u(-0.9f, -2.0f, -2.0f, -2.0f)
                        path.l()
                        // The commands must be attached before builder.b() is called, or the built
                        // icon would not include this path.
                        c2.e_2.a(builder, path.a, fill)
                        icon = builder.b()
                        // Storing the icon means later calls skip the whole build block and draw
                        // the cached value.
                        vn.a_2.a = icon
                    }
                    // Only this icon and case 11 pass a content description read from string
                    // resources. The flags 0 and 12 are passed through unchanged.
                    w0_2.b(icon, t1_2.U(R.string.recordings_options_content_description, composer), null, 0L, composer, 0, 12)
                } else {
                    // When the gate fails, nothing is drawn here; composer.R is called instead.
                    composer.R()
                }
                // Unit is returned on both paths, so callers get no value from drawing cases.
                Unit
            }
            1 -> {
                val composer = first as c1.u_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // The same share string resource is also drawn in case 3, but through z4_2.b
                    // rather than TitleText.
                    TitleText(t1_2.U(R.string.recording_option_share, composer), null, 0L, null, 0L, null, 0L, 0L, composer, 0, 254)
                } else {
                    composer.R()
                }
                Unit
            }
            2 -> {
                val composer = first as c1.u_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // This is null when no sample item has recordingId "1", which includes the
                    // case where sampleItems is empty.
                    val item: RecordingListItem? = sampleItems.firstOrNull({ it.recordingId == "1" })
                    // For an item with date "D" and time "T", the label is "D - T"; with no match
                    // it is "Unknown".
                    val label: String = if ((item != null)) (item.date + " - " + item.time) else "Unknown"
                    // The second argument, "1", is the same id used in the lookup above, and the
                    // last argument is a fixed string.
                    val detail = RecordingDetail(null, "1", label, "Jul 14, 2026 - 14:47")
                    // The four lookups below always run in the same order, with no branch between
                    // them, on every pass that reaches this point.
                    var thumbnail = composer.L()
                    if (thumbnail === empty) {
                        // A new no-op lambda is created only when the composer returns the
                        // sentinel. Otherwise the value the composer returned is used as is.
                        thumbnail = { }
                        composer.i0(thumbnail)
                    }
                    var onShare = composer.L()
                    if (onShare === empty) {
                        onShare = { }
                        composer.i0(onShare)
                    }
                    var onDownload = composer.L()
                    if (onDownload === empty) {
                        onDownload = { }
                        composer.i0(onDownload)
                    }
                    var onDelete = composer.L()
                    if (onDelete === empty) {
                        onDelete = { }
                        composer.i0(onDelete)
                    }
                    // The values read from the composer are cast unchecked to function types, and
                    // the flag value 28080 is passed through unchanged.
                    RecordingDetailsContent(detail, thumbnail as () -> Unit, onShare as () -> Unit, onDownload as () -> Unit, onDelete as () -> Unit, null, composer, 28080)
                } else {
                    composer.R()
                }
                Unit
            }
            3 -> {
                val composer = first as c1.u_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // Every optional argument here is passed as a zero, null or false default,
                    // together with the final mask 262142. Cases 5, 7, 13 and 16 repeat this call
                    // with other strings.
                    z4_2.b(t1_2.U(R.string.recording_option_share, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.R()
                }
                Unit
            }
            4 -> {
                val composer = first as c1.u_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // This field caches the share icon in the same way case 0 caches its icon.
                    var icon = w0.d_2.b
                    if (icon == null) {
                        val builder = c2.e_2("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        i0_2.a
                        val fill = j0_2(x1.q_2.b)
                        val path = c2.g_2(0, false)
                        // The commands below form one group, closed once by path.l() at its end.
                        path.t(18.0f, 16.08f)
                        path.n(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
                        path.r(8.91f, 12.7f)
                        path.n(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
                        path.u(-0.04f, -0.47f, -0.09f, -0.7f)
                        path.s(7.05f, -4.11f)
                        path.n(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
                        path.n(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
                        path.u(-1.34f, -3.0f, -3.0f, -3.0f)
                        path.u(-3.0f, 1.34f, -3.0f, 3.0f)
                        path.n(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
                        path.r(8.04f, 9.81f)
                        path.m(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
                        path.n(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                        path.u(1.34f, 3.0f, 3.0f, 3.0f)
                        path.n(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
                        path.s(7.12f, 4.16f)
                        path.n(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                        path.n(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
                        path.n(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f)
                        path.u(-1.31f, -2.92f, -2.92f, -2.92f)
                        path.l()
                        c2.e_2.a(builder, path.a, fill)
                        icon = builder.b()
                        w0.d_2.b = icon
                    }
                    // No content description is passed, and the flags are 48 and 12. Case 6 makes
                    // the same call for its own icon.
                    w0_2.b(icon, null, null, 0L, composer, 48, 12)
                } else {
                    composer.R()
                }
                Unit
            }
            5 -> {
                val composer = first as c1.u_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // This is the same call as case 3, with the download string.
                    z4_2.b(t1_2.U(R.string.recording_option_download, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.R()
                }
                Unit
            }
            6 -> {
                val composer = first as c1.u_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // This field caches the download icon, built once and reused.
                    var icon = w0.e_2.a
                    if (icon == null) {
                        val builder = c2.e_2("Filled.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        i0_2.a
                        val fill = j0_2(x1.q_2.b)
                        val path = c2.g_2(0, false)
                        // The commands form two groups, each ended by path.l().
                        path.t(5.0f, 20.0f)
                        path.q(14.0f)
                        path.w(-2.0f)
                        path.p(5.0f)
                        path.v(20.0f)
                        path.l()
                        path.t(19.0f, 9.0f)
                        path.q(-4.0f)
                        path.v(3.0f)
                        path.p(9.0f)
                        path.w(6.0f)
                        path.p(5.0f)
                        path.s(7.0f, 7.0f)
                        path.r(19.0f, 9.0f)
                        path.l()
                        c2.e_2.a(builder, path.a, fill)
                        icon = builder.b()
                        w0.e_2.a = icon
                    }
                    // This call matches case 4 except for the icon passed in.
                    w0_2.b(icon, null, null, 0L, composer, 48, 12)
                } else {
                    composer.R()
                }
                Unit
            }
            7 -> {
                val composer = first as c1.u_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // This is the same call as case 3, with the delete string.
                    z4_2.b(t1_2.U(R.string.recording_option_delete, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.R()
                }
                Unit
            }
            8 -> {
                val composer = first as c1.u_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // The drawable resource goes through kf.d_2.G rather than a cached vector.
                    // Cases 14, 15 and 17 repeat this call with other drawables.
                    w0_2.a(kf.d_2.G(R.drawable.ic_delete, composer, 0), null, null, 0L, composer, 56, 12)
                } else {
                    composer.R()
                }
                Unit
            }
            9 -> {
                val composer = first as c1.u_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // This field caches the replay icon, built once and reused.
                    var icon = w0.c_2.b
                    if (icon == null) {
                        val builder = c2.e_2("Filled.Replay", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        i0_2.a
                        val fill = j0_2(x1.q_2.b)
                        val path = c2.g_2(0, false)
                        // The commands form one group, closed by path.l().
                        path.t(12.0f, 5.0f)
                        path.v(1.0f)
                        path.r(7.0f, 6.0f)
                        path.s(5.0f, 5.0f)
                        path.v(7.0f)
                        path.n(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f)
                        path.u(-2.69f, 6.0f, -6.0f, 6.0f)
                        path.u(-6.0f, -2.69f, -6.0f, -6.0f)
                        path.p(4.0f)
                        path.n(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f)
                        path.u(8.0f, -3.58f, 8.0f, -8.0f)
                        path.u(-3.58f, -8.0f, -8.0f, -8.0f)
                        path.l()
                        c2.e_2.a(builder, path.a, fill)
                        icon = builder.b()
                        w0.c_2.b = icon
                    }
                    // Unlike the other vector icons, this one gets an explicit tint, x1.q_2.c.
                    val tint = x1.q_2.c
                    // The content description is the literal "Replay", not a string resource, and
                    // the flags are 3504 and 0.
                    w0_2.b(icon, "Replay", j1_2.i(q1.m_2.a, 48), tint, composer, 3504, 0)
                } else {
                    composer.R()
                }
                Unit
            }
            // No composer is involved here: the first argument is ignored and the second must be a
            // RecordingListItem, whose recordingId is returned.
            10 -> {
                (second as RecordingListItem).recordingId
            }
            11 -> {
                val composer = first as c1.u_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // This draws the ic_more drawable with the contact options description and a
                    // tint read from the emperor color resource. The flags are 8 and 4.
                    w0_2.a(kf.d_2.G(R.drawable.ic_more, composer, 0), t1_2.U(R.string.contact_options_content_description, composer), null, jf.c_2.f(R.color.emperor, composer), composer, 8, 4)
                } else {
                    composer.R()
                }
                Unit
            }
            12 -> {
                val composer = first as c1.u_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // The sample contact has 0 as its first argument and a user with an empty
                    // first field.
                    val contact = Contact(0, User("", "Jamie Doe"))
                    var onMenuClick = composer.L()
                    if (onMenuClick === empty) {
                        onMenuClick = { }
                        composer.i0(onMenuClick)
                    }
                    // One remembered no-op callback is passed, with false as the third argument
                    // and the flags 3072 and 6.
                    ContactItem(contact, null, false, onMenuClick as () -> Unit, composer, 3072, 6)
                } else {
                    composer.R()
                }
                Unit
            }
            13 -> {
                val composer = first as c1.u_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // This is the same text call as case 3, with the change-priority string.
                    z4_2.b(t1_2.U(R.string.contacts_option_change_priority, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.R()
                }
                Unit
            }
            14 -> {
                val composer = first as c1.u_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // This draws the active-notifications drawable with no description.
                    w0_2.a(kf.d_2.G(R.drawable.ic_notifications_active_24px, composer, 0), null, null, 0L, composer, 56, 12)
                } else {
                    composer.R()
                }
                Unit
            }
            15 -> {
                val composer = first as c1.u_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // This draws the notifications-off drawable, the same call as case 14.
                    w0_2.a(kf.d_2.G(R.drawable.ic_notifications_off, composer, 0), null, null, 0L, composer, 56, 12)
                } else {
                    composer.R()
                }
                Unit
            }
            16 -> {
                val composer = first as c1.u_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // This is the same text call as case 3, with the delete-contact string.
                    z4_2.b(t1_2.U(R.string.contacts_option_delete_contact, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.R()
                }
                Unit
            }
            17 -> {
                val composer = first as c1.u_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // This draws the person-remove drawable with no description.
                    w0_2.a(kf.d_2.G(R.drawable.ic_person_remove_24px, composer, 0), null, null, 0L, composer, 56, 12)
                } else {
                    composer.R()
                }
                Unit
            }
            18 -> {
                val composer = first as c1.u_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // This is TitleText with the send-invitation string, the same call shape as
                    // case 1.
                    TitleText(t1_2.U(R.string.contacts_send_invitation, composer), null, 0L, null, 0L, null, 0L, 0L, composer, 0, 254)
                } else {
                    composer.R()
                }
                Unit
            }
            19 -> {
                val composer = first as c1.u_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // This case starts from the default ContactsState with no arguments. Cases 20
                    // to 22 differ only in the state they build.
                    val state = ContactsState()
                    var onClick = composer.L()
                    if (onClick === empty) {
                        onClick = { }
                        composer.i0(onClick)
                    }
                    var onContactAction = composer.L()
                    if (onContactAction === empty) {
                        // The three one-argument callbacks ignore their argument and do nothing.
                        onContactAction = { _: Any? -> }
                        composer.i0(onContactAction)
                    }
                    var onInvitationAction = composer.L()
                    if (onInvitationAction === empty) {
                        onInvitationAction = { _: Any? -> }
                        composer.i0(onInvitationAction)
                    }
                    var onTtlAction = composer.L()
                    if (onTtlAction === empty) {
                        onTtlAction = { _: Any? -> }
                        composer.i0(onTtlAction)
                    }
                    // The list gets the state, four remembered callbacks, null and the flag value
                    // 28080. Cases 20 to 22 make the same call.
                    ContactsList(state, onClick as () -> Unit, onContactAction as (Any?) -> Unit, onInvitationAction as (Any?) -> Unit, onTtlAction as (Any?) -> Unit, null, composer, 28080)
                } else {
                    composer.R()
                }
                Unit
            }
            20 -> {
                val composer = first as c1.u_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // The state holds three contacts; the third has null where the others have an
                    // index.
                    val state = ContactsState(contacts = listOf(Contact(0, User("1", "Person One")), Contact(1, User("2", "Person Two")), Contact(null, User("3", "Person Three"))))
                    var onClick = composer.L()
                    if (onClick === empty) {
                        onClick = { }
                        composer.i0(onClick)
                    }
                    var onContactAction = composer.L()
                    if (onContactAction === empty) {
                        onContactAction = { _: Any? -> }
                        composer.i0(onContactAction)
                    }
                    var onInvitationAction = composer.L()
                    if (onInvitationAction === empty) {
                        onInvitationAction = { _: Any? -> }
                        composer.i0(onInvitationAction)
                    }
                    var onTtlAction = composer.L()
                    if (onTtlAction === empty) {
                        onTtlAction = { _: Any? -> }
                        composer.i0(onTtlAction)
                    }
                    ContactsList(state, onClick as () -> Unit, onContactAction as (Any?) -> Unit, onInvitationAction as (Any?) -> Unit, onTtlAction as (Any?) -> Unit, null, composer, 28080)
                } else {
                    composer.R()
                }
                Unit
            }
            21 -> {
                val composer = first as c1.u_2
                val changed = second as Int
                if (composer.O(1 and changed, (changed and 3) != 2)) {
                    // LocalDateTime.now() is called twice, so the two times can differ slightly.
                    // Each pass through this body builds new times, with the later one 18 hours
                    // ahead.
                    val state = ContactsState(contacts = listOf(Contact(0, User("1", "Person One"))), invitations = listOf(PendingSentInvitation("1", "https://invite.example/abc123", LocalDateTime.now(), LocalDateTime.now().plusHours(18L))))
                    var onClick = composer.L()
                    if (onClick === empty) {
                        onClick = { }
                        composer.i0(onClick)
                    }
                    var onContactAction = composer.L()
                    if (onContactAction === empty) {
                        onContactAction = { _: Any? -> }
                        composer.i0(onContactAction)
                    }
                    var onInvitationAction = composer.L()
                    if (onInvitationAction === empty) {
                        onInvitationAction = { _: Any? -> }
                        composer.i0(onInvitationAction)
                    }
                    var onTtlAction = composer.L()
                    if (onTtlAction === empty) {
                        onTtlAction = { _: Any? -> }
                        composer.i0(onTtlAction)
                    }
                    ContactsList(state, onClick as () -> Unit, onContactAction as (Any?) -> Unit, onInvitationAction as (Any?) -> Unit, onTtlAction as (Any?) -> Unit, null, composer, 28080)
                } else {
                    composer.R()
                }
                Unit
            }
            22 -> {
                val composer = first as c1.u_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // The second invitation's times are now minus 6 hours and now plus 30 minutes,
                    // computed fresh on each pass.
                    val state = ContactsState(contacts = listOf(Contact(0, User("1", "Person One"))), invitations = listOf(PendingSentInvitation("1", "https://invite.example/abc123", LocalDateTime.now(), LocalDateTime.now().plusHours(18L)), PendingSentInvitation("2", "https://invite.example/def456", LocalDateTime.now().minusHours(6L), LocalDateTime.now().plusMinutes(30L))))
                    var onClick = composer.L()
                    if (onClick === empty) {
                        onClick = { }
                        composer.i0(onClick)
                    }
                    var onContactAction = composer.L()
                    if (onContactAction === empty) {
                        onContactAction = { _: Any? -> }
                        composer.i0(onContactAction)
                    }
                    var onInvitationAction = composer.L()
                    if (onInvitationAction === empty) {
                        onInvitationAction = { _: Any? -> }
                        composer.i0(onInvitationAction)
                    }
                    var onTtlAction = composer.L()
                    if (onTtlAction === empty) {
                        onTtlAction = { _: Any? -> }
                        composer.i0(onTtlAction)
                    }
                    ContactsList(state, onClick as () -> Unit, onContactAction as (Any?) -> Unit, onInvitationAction as (Any?) -> Unit, onTtlAction as (Any?) -> Unit, null, composer, 28080)
                } else {
                    composer.R()
                }
                Unit
            }
            // The first argument is ignored, and the id of the second argument's profile is
            // returned.
            23 -> {
                (second as Contact).profile.id
            }
            24 -> {
                // The first argument must be a wk.d_2 and the second a List, or the cast throws.
                val kClass = first as wk.d_2
                val types = second as List<*>
                // The !! operator throws NullPointerException if O returns null, so no lookup
                // follows in that case.
                val serializers = a.a_2.O(serializersModule, types, true)!!
                // The result of A is returned as is, possibly null; the okhttp3.a_2 here is built
                // with 1.
                a.a_2.A(kClass, serializers, okhttp3.a_2(1, types))
            }
            25 -> {
                val kClass = first as wk.d_2
                val types = second as List<*>
                val serializers = a.a_2.O(serializersModule, types, true)!!
                // This matches case 24 except that the okhttp3.a_2 is built with 2.
                val serializer: sn.a_2? = a.a_2.A(kClass, serializers, okhttp3.a_2(2, types))
                // Only a non-null result goes through kf.d_2.A; a null result is returned as null.
                if (serializer != null) kf.d_2.A(serializer) else null
            }
            26 -> {
                // This returns true when the two values are equal, or when their b.a fields are
                // equal, with a null value counting as null. For example, previous null and
                // current with b.a null gives null == null, which is true. A non-null value that
                // is not a dh.e_2 throws ClassCastException once the first comparison fails.
                val previous = first as ch.m_2?
                val current = second as ch.m_2?
                previous == current || (if (previous != null) (previous as dh.e_2).b.a else null) == (if (current != null) (current as dh.e_2).b.a else null)
            }
            // The first argument is ignored, and the result of calling g() on the second
            // argument's field a is returned.
            27 -> {
                (second as r1_2).a.g()
            }
            // The first argument must be a p0_2 and the second an Int. The result of S is
            // returned, while the else branch below calls x instead.
            28 -> {
                (first as p0_2).S(second as Int)
            }
            else -> {
                (first as p0_2).x(second as Int)
            }
        }
    }
}
