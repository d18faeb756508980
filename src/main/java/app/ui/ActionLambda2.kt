/*
 * Applies one of twenty two-argument transforms, chosen by the immutable caseIndex, to the pair of
 * values handed to invoke. Every branch casts both arguments to the types it expects, so a caller
 * must pair each index with matching inputs or a ClassCastException is thrown. Most branches
 * return a copy of a screen state with one field replaced by the second argument; the rest look up
 * contacts or calls, merge key-value data, or bundle both inputs into a pair. The class holds no
 * other state, so one instance can be invoked repeatedly.
 */
package app.ui

import app.alarm.CallState
import app.alarm.CameraState
import app.alarm.ConnectionState
import app.alarm.HomeScreenState
import app.alarm.PhoneCallState
import app.camera.FileResultState
import app.contacts.OnlineContact
import app.contacts2.ContactsResult
import app.contacts2.ContactsState
import app.contacts2.ContactsSuccess
import app.contacts2.PendingFooterLambda
import app.contacts2.PendingHeaderLambda
import app.flow2.LocationServicesState
import ui.account.PhoneNumberState
import app.util.ValuePair
import callflow.CallState as FlowCallState
import com.renlatra.almetor.calls.JoinedCall
import com.renlatra.almetor.profile.model.User
import com.renlatra.almetor.settings.model.KeybindingSettings
import com.renlatra.almetor.settings.model.LedSettings
import java.util.Objects

/**
 * Two-argument state transforms, picked by [caseIndex].
 */
class ActionLambda2(
    val caseIndex: Int
) : suspend (Any?, Any?) -> Any? {
    /**
     * Casts to generic lists and maps are unchecked at runtime, so a list with the wrong element
     * type passes here and fails only when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(firstArg: Any?, secondArg: Any?): Any? {
        // Any index outside 0 to 18, including negative ones, falls to the final branch and builds
        // a Pair of call state and LED settings.
        return when (caseIndex) {
            0 -> (firstArg as AccountDetailsState).copy(contactInvite = secondArg as ContactInvite?)
            1 -> {
                val state = firstArg as AccountDetailsState
                val edits = secondArg as Edits
                val profile = state.profile
                // A null avatar edit keeps the stored avatar URL; a non-null URI replaces it with
                // its string form.
                val avatarUrl = edits.avatarUri?.toString() ?: state.profile.avatarUrl
                var updated = state.copy(
                    profile = User(profile.id, profile.username, profile.email, avatarUrl, profile.phoneNumber),
                    edits = edits
                )
                val phoneNumber = edits.phoneNumber
                // With no phone number in the edits, the existing phone number state is left
                // untouched.
                if (phoneNumber != null) {
                    updated = updated.copy(
                        phoneNumberState = PhoneNumberState(phoneNumber, edits.phoneNumberValid ?: true)
                    )
                }
                updated
            }
            2 -> {
                val selectedId = firstArg as String?
                val contacts = secondArg as List<OnlineContact>
                // debug trace of the inputs
                Objects.toString(contacts)
                kg.f_2.g()
                // A non-null id selects the contact with that callId; with no id, the first
                // contact flagged as the current user is chosen. If neither search matches, the
                // result is null rather than a call state.
                val contact = if (selectedId != null) {
                    contacts.firstOrNull { it.callId == selectedId }
                } else {
                    contacts.firstOrNull { it.currentUser }
                }
                if (contact != null) CallState(contact, false) else null
            }
            3 -> {
                val selected = firstArg as CallState?
                val call = secondArg as JoinedCall?
                // debug trace of the inputs
                Objects.toString(selected)
                Objects.toString(call)
                kg.f_2.g()
                // An already selected call state always wins; only when it is null is one built
                // from the joined call, and a null call yields null.
                selected ?: call?.let {
                    CallState(OnlineContact(User(it.callerId, it.callerName ?: ""), false, it.id), false)
                }
            }
            4 -> {
                val ids = firstArg as List<String>
                val contacts = secondArg as List<OnlineContact>
                // If two contacts share a callId, associateBy keeps the later one. The ids then
                // fix the output order. For example, ids [a, c] against contacts a and b give just
                // contact a, because unknown ids are dropped.
                val contactsById = contacts.associateBy { it.callId }
                ids.mapNotNull { id -> contactsById[id] }
            }
            5 -> (firstArg as HomeScreenState).copy(recordingState = secondArg as FileResultState)
            6 -> (firstArg as HomeScreenState).copy(cameraState = secondArg as CameraState)
            7 -> (firstArg as HomeScreenState).copy(locationServicesState = secondArg as LocationServicesState)
            8 -> (firstArg as HomeScreenState).copy(startAlarmWithPhoneCallState = secondArg as PhoneCallState)
            9 -> (firstArg as HomeScreenState).copy(callConnectionState = secondArg as ConnectionState)
            10 -> (firstArg as HomeScreenState).copy(appButtonAction = (secondArg as KeybindingSettings).appButton)
            // Keeps the current value of the first pair and passes the second argument as the
            // other constructor value.
            11 -> ValuePair((firstArg as ValuePair<*>).current, secondArg)
            12 -> {
                val call = firstArg as JoinedCall?
                val id = secondArg as String?
                if (id == null) null else call
            }
            13 -> {
                val view = firstArg as k5.d_2
                val currentData = secondArg as m5.a_2
                // keys already in the current data are not overwritten
                val currentKeys = currentData.a().keys.map { it.a }
                // A null view.b lets every key through; set values are copied so later changes to
                // the source set are not shared.
                val filtered = view.a.all
                    .filter { (key, _) -> view.b?.contains(key) ?: true }
                    .mapValues { (_, value) -> if (value is Set<*>) value.toSet() else value }
                    .filter { (key, _) -> key !in currentKeys }
                // New values are written into a copy, so the map of currentData itself is never
                // modified.
                val mutable = m5.a_2(LinkedHashMap(currentData.a()), false)
                for ((key, value) in filtered) {
                    when (value) {
                        is Boolean -> mutable.f(m5.d_2(key), value)
                        is Float -> mutable.f(m5.d_2(key), value)
                        is Int -> mutable.f(m5.d_2(key), value)
                        is Long -> mutable.f(m5.d_2(key), value)
                        is String -> mutable.f(m5.d_2(key), value)
                        is Set<*> -> mutable.f(m5.d_2(key), value)
                    }
                }
                // The result is a fresh instance built with the flag set to true, whereas the
                // working copy above used false.
                m5.a_2(LinkedHashMap(mutable.a()), true)
            }
            14 -> {
                val state = firstArg as ContactsState
                // A success resets every other field to the constructor defaults. A header result
                // stops loading and marks the load failed only when there are no contacts.
                when (val result = secondArg as ContactsResult) {
                    is ContactsSuccess -> ContactsState(contacts = result.contacts)
                    PendingHeaderLambda.INSTANCE -> state.copy(
                        loading = false,
                        loadFailedWithNoCache = state.contacts.isEmpty()
                    )
                    else -> state.copy(loading = true)
                }
            }
            15 -> (firstArg as ContactsState).copy(invitationUrl = secondArg as String?)
            16 -> (firstArg as ContactsState).copy(pendingInvitations = secondArg as List<app.contacts2.InvitationDto>)
            17 -> (firstArg as ContactsState).copy(mutedContacts = secondArg as Map<String, Long>)
            18 -> Pair(firstArg as ValuePair<*>, secondArg as String?)
            else -> Pair(firstArg as FlowCallState, secondArg as LedSettings)
        }
    }
}
