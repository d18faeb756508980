package org.familycam

import android.content.Intent
import android.view.View
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import app.component.AppComponent
import app.nav.Contacts
import com.google.firebase.auth.LocalAccounts
import com.renlatra.almetor.AlmeTorApplication
import com.renlatra.almetor.ui.MainActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import sharingapi.InvitationApi
import sharingapi.SharingApi

/**
 * The contacts screen's jobs, from the app's start with Ann signed in and Bob on the backend replacement, the screen
 * reached through the bottom bar's Contacts item. Each job is a class of its own below, so
 * that each starts the app in a process of its own. The window is drawn as Launch draws it (native graphics: the
 * screen's vector art is drawn into bitmaps).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class ContactsScreenTest {
    protected val app get() = RuntimeEnvironment.getApplication() as AlmeTorApplication
    private val component get() = app.generatedComponent() as AppComponent
    protected val baseUrl get() = app.getString(R.string.api_base_url).toHttpUrl()
    protected var running: ActivityController<MainActivity>? = null
    protected lateinit var ann: String
    protected lateinit var bob: String

    @Before fun signedIn() {
        Screen.serve()
        bob = LocalAccounts.create("bob@example.org", "secret1", "Bob", true).uid
        ann = Screen.signIn("ann@example.org", "Ann")
    }

    @After fun stop() {
        Screen.reset(running)
    }

    private fun idle() = Screen.idle(running!!.get())

    /** The app from its start by [intent], on the contacts screen once it shows [text]. */
    protected fun openContacts(text: String, intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): MainActivity {
        running = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return running!!.get().also {
            waitFor { "Contacts" in texts() }
            tap("Contacts")
            waitFor { it.navController.currentDestination?.hasRoute(Contacts::class) == true && text in texts() }
        }
    }

    protected fun waitFor(done: () -> Boolean) = Screen.waitFor(running!!.get(), done)

    protected fun sent() = runBlocking { (component.invitationApiProvider.get() as InvitationApi).sentInvitations() }

    /** The contacts of the signed-in user as the backend keeps them: name and priority. */
    protected fun contacts() = runBlocking { (component.logSink.get() as SharingApi).contacts() }.map { it.profile.username to it.priority }

    protected fun texts(): List<String> = Screen.texts(running!!.get())

    protected fun tap(text: String) {
        Screen.click(running!!.get(), text)
        idle()
    }

    /** Taps the untitled button (the overflow) in the row that shows [name]. */
    protected fun tapMenuOf(name: String) {
        fun find(n: SemanticsNode): SemanticsNode? =
            n.children.firstNotNullOfOrNull(::find) ?: n.takeIf { n.children.any { name in Screen.texts(it) } }
                ?.children?.firstOrNull { SemanticsActions.OnClick in it.config && Screen.texts(it).isEmpty() }
        val node = Screen.roots(running!!.get()).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } ?: error("no menu for $name in ${texts()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}

class ContactsInviteTest : ContactsScreenTest() {
    @Test
    fun theInviteButtonSharesANewInvitationWhichShowsAsPendingUntilCancelled() {
        openContacts("Invite")
        tap("Invite")
        var shared: Intent? = null
        // Home, the signed-in start, asks for its permissions first: that request is passed over.
        waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }?.also { shared = it } != null }
        val link = shared!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertEquals(listOf(link), sent().map { it.url })
        // It expires a day after it was made: 23 whole hours are left.
        waitFor { "Invitation sent" in texts() && "Expires in 23h" in texts() }
        // The progress overlay, which swallows every touch, is gone once the link is shared: Cancel can be reached.
        waitFor { !running!!.get().findViewById<View>(R.id.fullscreenProgressBarView).isShown }
        tap("Cancel")
        waitFor { "Invitation sent" !in texts() }
        assertEquals(emptyList<Any>(), sent())
    }
}

class ContactsAcceptLinkTest : ContactsScreenTest() {
    @Test
    fun anOpenedInvitationLinkShowsTheInviterAsAContactOnBothSides() {
        val url = Regex("\"url\":\"([^\"]+)\"").find(OtherDevice.post(baseUrl, bob, "v1/invitation", "{}"))!!.groupValues[1]
        openContacts("Bob", Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)))
        assertEquals(listOf("Bob" to null), contacts())
        assertTrue("\"username\":\"Ann\"" in OtherDevice.get(baseUrl, bob, "v1/contact"))
    }
}

class ContactsListTest : ContactsScreenTest() {
    @Test
    fun theListShowsEachContact() {
        OtherDevice.befriend(baseUrl, bob, ann)
        openContacts("Bob")
        assertTrue("Ann" !in texts())
    }
}

class ContactsPriorityTest : ContactsScreenTest() {
    @Test
    fun aChangedPriorityIsSavedAndShown() {
        OtherDevice.befriend(baseUrl, bob, ann)
        openContacts("Bob")
        tapMenuOf("Bob")
        tap("Change priority")
        tap("Primary")
        tap("Save")
        waitFor { "Primary" in texts() }
        assertEquals(listOf("Bob" to 0), contacts())
    }
}

class ContactsRemoveTest : ContactsScreenTest() {
    @Test
    fun aRemovedContactIsGoneOnBothSides() {
        OtherDevice.befriend(baseUrl, bob, ann)
        openContacts("Bob")
        tapMenuOf("Bob")
        tap("Remove contact")
        waitFor { "Remove this contact?" in texts() }
        tap("Remove")
        waitFor { "Bob" !in texts() }
        assertEquals(emptyList<Any>(), contacts())
        assertEquals("[]", OtherDevice.get(baseUrl, bob, "v1/contact"))
    }
}

class ContactsMuteTest : ContactsScreenTest() {
    @Test
    fun aMutedContactShowsMutedUntilTheMuteEnds() {
        OtherDevice.befriend(baseUrl, bob, ann)
        openContacts("Bob")
        assertTrue("[Muted]" !in texts())
        tapMenuOf("Bob")
        tap("Mute")
        tap("For one hour")
        tap("Save")
        waitFor { "[Muted]" in texts() }
        // The hour has passed: the mute's end, as the code's own writer stores it, now lies a moment back.
        val cache = (app.generatedComponent() as app.component.AppComponent).contactCacheProvider.get() as contacts.ContactCache
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main).launch {
            i6.f_2.A(cache.dispatcher, contacts.MutedContactsWriter(cache, mapOf(bob to System.currentTimeMillis() - 1), null, 0))
        }
        waitFor { "[Muted]" !in texts() && "Bob" in texts() }
    }
}
