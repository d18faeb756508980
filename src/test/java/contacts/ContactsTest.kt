package contacts

import android.os.Looper
import android.telecom.TelecomManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calls.ui.ResultChannels
import app.calls.ui.VisibilityState
import app.component.AppComponent
import app.component.ScopedComponent
import app.component.SingletonCImpl
import app.contacts.MuteDuration
import app.contacts2.ContactsState
import app.contacts2.ContactsViewModel
import app.contacts2.DeleteContactCoroutine
import app.profile.UserRepository
import backend.LocalBackend
import clientapi.ClientApi
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.LocalAccounts
import com.google.firebase.messaging.FirebaseMessaging
import com.renlatra.almetor.AlmeTorApplication
import com.renlatra.almetor.home.api.model.UpdateLocationRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.familycam.OtherDevice
import org.familycam.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The contacts and invitation jobs through the view model and repositories the app's component builds, two users on the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class ContactsTest {
    private val app get() = RuntimeEnvironment.getApplication() as AlmeTorApplication
    private val component get() = app.generatedComponent() as AppComponent
    private val invitations get() = component.invitationRepository.get() as InvitationRepository

    /** The screens' models, stopped after each test. */
    private val models = mutableListOf<ViewModel>()

    @Before
    fun startBackend() {
        clearPreferences()
        LocalBackend.reset()
        LocalBackend.start(app.getString(R.string.api_base_url).toHttpUrl().port)
    }

    @After
    fun stopBackend() {
        models.forEach { it.viewModelScope.cancel() }
        clearPreferences()
        LocalBackend.stop()
        FirebaseAuth.getInstance().signOut()
        LocalAccounts.reset()
        appcore.AppInstance.reset()
    }

    /**
     * Clears the preferences, one store for the process, as a new start finds them. The main looper runs meanwhile:
     * a write that a screen's model began runs its step on the main thread.
     */
    private fun clearPreferences() {
        val cleared = CoroutineScope(Dispatchers.IO).async { (component.dataStore.get() as DataStore<Preferences>).edit { it.clear() } }
        val end = System.currentTimeMillis() + 10_000
        while (!cleared.isCompleted) {
            assertTrue("the preferences store is busy", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(5)
        }
    }

    private fun signIn(email: String, name: String = email.substringBefore('@')): String {
        val account = LocalAccounts.find(email) ?: LocalAccounts.create(email, "secret1", name, true)
        FirebaseAuth.getInstance().signOut()
        FirebaseAuth.getInstance().b(ch.d_2(email, "secret1", null, null, false))
        return account.uid
    }

    /** The contacts screen's view model as the component builds it. */
    private fun viewModel(): ContactsViewModel {
        val model = ScopedComponent(component, SingletonCImpl(component), SavedStateHandle()).contactsViewModel.get() as ContactsViewModel
        model.viewModelScope.launch { model.contactsState.collect {} }
        models += model
        return model
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs [block] on the main thread, as a screen runs its model's actions, and the main looper until it ends:
     * the preferences store runs a write's step in the context of its caller.
     */
    private fun <T> onMain(block: suspend CoroutineScope.() -> T): T {
        val result = CoroutineScope(Dispatchers.Main).async(block = block)
        val end = System.currentTimeMillis() + 10_000
        while (!result.isCompleted) {
            assertTrue("still running", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }

    private fun ContactsViewModel.await(done: (ContactsState) -> Boolean): ContactsState {
        val end = System.currentTimeMillis() + 10_000
        while (!done(contactsState.value)) {
            assertTrue("state: ${contactsState.value}", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(10)
        }
        return contactsState.value
    }

    private fun alert(): Any? = idle().let { ((component.resultChannels.get() as ResultChannels).second.value as Pair<*, *>?)?.first }

    /** Ann invites, Bob accepts: the two become contacts. */
    private fun annAndBob(): Pair<String, String> {
        val ann = signIn("ann@example.org", "Ann")
        val url = onMain { (invitations.resendInvitation() as InvitationCreated).invitation.url }
        val bob = signIn("bob@example.org", "Bob")
        assertEquals(LinkResultSuccess, onMain { invitations.sendInvitation(url) })
        return ann to bob
    }

    /** The link rules (own, unknown, expired, accepted once) are tried from the app's start in org.familycam.ContactsInvitationsTest. */
    @Test
    fun openInvitationsAreLimitedToTwo() {
        signIn("ann@example.org")
        val model = viewModel()
        onMain { invitations.resendInvitation(); invitations.resendInvitation(); model.loadInvitations() }
        assertEquals(R.string.contacts_invite_limit_reached, alert())
    }

    @Test
    fun contactsListShowsLocationsAndIsCachedForTheNextStart() {
        annAndBob()
        signIn("ann@example.org")
        onMain { (component.clientProvider.get() as ClientApi).updateLocation(UpdateLocationRequest(47.5, 8.5)) }
        signIn("bob@example.org")
        val session = ScopedComponent(component, SingletonCImpl(component), SavedStateHandle()).createCallSession()
        val online = onMain { session.observe().first { it.isNotEmpty() } }.single()
        assertEquals("Ann" to 47.5, online.user.username to online.location?.latitude)

        assertEquals("Ann", viewModel().await { it.contacts.isNotEmpty() }.contacts.single().profile.username)
        LocalBackend.stop()
        assertEquals("Ann", viewModel().await { it.contacts.isNotEmpty() }.contacts.single().profile.username)
    }

    @Test
    fun theLastPrimaryContactAndAnUnknownOneShowTheirAlerts() {
        val (ann, _) = annAndBob()
        val model = viewModel()
        model.await { it.contacts.isNotEmpty() }
        onMain { model.updateContact(ann, 0) }
        assertEquals(0, model.await { it.contacts.single().priority != null }.contacts.single().priority)
        // Ann is Bob's only primary contact: she is neither demoted nor removed.
        onMain { model.updateContact(ann, 1) }
        assertEquals(R.string.alert_cannot_update_last_primary_contact, alert())
        onMain { DeleteContactCoroutine(model, ann, 1).run() }
        assertEquals(R.string.alert_cannot_delete_last_primary_contact, alert())
        onMain { model.updateContact("nobody", 1) }
        assertEquals(R.string.alert_cannot_find_contact, alert())
    }

    /** Bob mutes Ann for an hour: her call does not ring his phone; once the mute's end has passed, her next one does. */
    @Test
    fun callsOfAMutedContactAreDroppedUntilTheMuteEnds() {
        val (ann, _) = annAndBob()
        runBlocking { (component.userRepositoryProvider.get() as UserRepository).updateFcmToken((component.cameraRepository.get() as FirebaseMessaging).token.await()) }
        val model = viewModel()
        val cache = model.primaryContactRepository
        onMain { cache.put(ann, MuteDuration.ONE_HOUR) }
        val until = model.await { ann in it.mutedContacts }.mutedContacts.getValue(ann)
        assertTrue(until - System.currentTimeMillis() in 3_500_000L..3_600_000L)
        val base = app.getString(R.string.api_base_url).toHttpUrl()
        OtherDevice.post(base, ann, "v1/call", "{}")
        // The hour has passed: the mute's end, as the code's own writer stores it, now lies a moment back.
        onMain { i6.f_2.A(cache.dispatcher, MutedContactsWriter(cache, mapOf(ann to System.currentTimeMillis() - 1), null, 0)) }
        val second = Regex("\"id\":\"([^\"]+)\"").find(OtherDevice.post(base, ann, "v1/call", "{}"))!!.groupValues[1]
        val telecom = shadowOf(app.getSystemService(TelecomManager::class.java))
        val end = System.currentTimeMillis() + 10_000
        while (telecom.allIncomingCalls.isEmpty()) {
            assertTrue("no incoming call", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(10)
        }
        assertEquals(listOf(second), telecom.allIncomingCalls.map { it.extras.getString("room_id") })
        // Both calls reached Bob's device; the muted one was dropped there.
        assertEquals(2, LocalBackend.pushes.count { it.data["type"] == "call" && it.delivered })
    }
}
