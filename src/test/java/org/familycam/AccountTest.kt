package org.familycam

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDestination.Companion.hasRoute
import app.nav.AccountGraph
import app.nav.Welcome
import backend.LocalBackend
import ch.d_2
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.LocalAccounts
import com.renlatra.almetor.profile.FcmTokenWorker
import com.renlatra.almetor.ui.MainActivity
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/**
 * The account screen's jobs, from the app's start with a signed-in user, against the backend replacement. Each job
 * is a class of its own below, so that each starts the app in a process of its own, as Android does.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AccountTest {
    protected val app get() = RuntimeEnvironment.getApplication()
    protected val baseUrl get() = app.getString(R.string.api_base_url).toHttpUrl()
    protected var running: ActivityController<MainActivity>? = null
    protected lateinit var uid: String

    @Before fun signedIn() {
        LocalBackend.reset()
        LocalBackend.start(baseUrl.port)
        uid = LocalAccounts.create("ada@example.org", "secret1", "Ada", true).uid
        FirebaseAuth.getInstance().b(d_2("ada@example.org", "secret1", null, null, false))
        online()
    }

    @After fun forget() {
        Screen.reset(running)
    }

    /** The network is up, which the profile sync waits for and the delete action checks. */
    protected fun online() = Screen.online()

    protected fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** The app from its start, on the account screen as the home screen's account button opens it (NavigationAction 12). */
    protected fun openAccount(): MainActivity {
        if (running == null) {
            running = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
            online()
        }
        return running!!.get().also {
            idle()
            it.navController.navigate(AccountGraph.INSTANCE)
            waitFor { "Sign out" in texts() }
        }
    }

    /** The signed-in user's profile as the backend keeps it, or null when there is none. */
    protected fun profile(): String? = OkHttpClient().newCall(
        Request.Builder().url(baseUrl.resolve("v1/profile/me")!!).header("Authorization", "Bearer " + LocalAccounts.issueToken(uid)).build()
    ).execute().use { if (it.isSuccessful) it.body!!.string() else null }

    protected fun waitFor(done: () -> Boolean) {
        repeat(300) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        assertTrue("not reached; the screen shows ${texts()}", done())
    }

    // Dialogs and sheets are windows of their own: these look at every window the app shows.
    private fun roots(): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<*>
        val views = names.map { global.javaClass.getMethod("getRootView", String::class.java).invoke(global, it) as View }
        fun find(v: View): List<ViewRootForTest> =
            (if (v is ViewRootForTest) listOf(v) else emptyList()) + (if (v is ViewGroup) (0 until v.childCount).flatMap { find(v.getChildAt(it)) } else emptyList())
        return (listOfNotNull(running?.get()?.window?.decorView) + views).distinct().flatMap(::find).distinct()
    }

    protected fun texts(): List<String> {
        val out = mutableListOf<String>()
        fun node(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            n.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
            n.children.forEach(::node)
        }
        roots().forEach { node(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    private fun shows(n: SemanticsNode, text: String): Boolean =
        n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || n.children.any { shows(it, text) }

    /** Taps the innermost clickable element that shows [text], in the topmost window that has one. */
    protected fun tap(text: String) {
        fun find(n: SemanticsNode): SemanticsNode? =
            n.children.firstNotNullOfOrNull(::find) ?: n.takeIf { SemanticsActions.OnClick in n.config && shows(n, text) }
        val node = roots().reversed().firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: error("nothing clickable shows $text in ${texts()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    protected fun type(label: String, value: String) {
        fun find(n: SemanticsNode): SemanticsNode? =
            n.children.firstNotNullOfOrNull(::find) ?: n.takeIf { SemanticsActions.SetText in n.config && shows(n, label) }
        val node = roots().firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } ?: error("no text field labelled $label")
        node.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(value))
        idle()
    }

    /** Taps the profile photo: the untitled clickable element just before the user's name and address. */
    protected fun tapPhoto() {
        var last: SemanticsNode? = null
        fun find(n: SemanticsNode): SemanticsNode? {
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "ada@example.org" } == true) return last
            if (SemanticsActions.OnClick in n.config && texts(n).isEmpty()) last = n
            return n.children.firstNotNullOfOrNull(::find)
        }
        val photo = roots().firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } ?: error("no photo in ${texts()}")
        photo.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)
}

class AccountNameTest : AccountTest() {
    @Test
    fun theUserChangesTheirName() {
        openAccount()
        type("Name", "Ada Lovelace")
        tap("Save")
        waitFor { profile()?.contains("\"username\":\"Ada Lovelace\"") == true }
    }
}

class AccountPhoneTest : AccountTest() {
    @Test
    fun theUserSetsAPhoneNumberAndVerifiesItWithTheTextedCode() {
        openAccount()
        type("Phone number", "+41791234567")
        tap("Save")
        // The number is verified first: the dialog shows it, and OK sends it, which texts a code.
        waitFor { "+41791234567" in texts() && LocalBackend.sms.isEmpty() }
        tap("OK")
        waitFor { "Verification code" in texts() }
        type("Verification code", LocalBackend.sms.single().code)
        tap("Verify")
        waitFor { profile()?.contains("\"phoneNumber\":\"+41791234567\"") == true }
    }
}

class AccountPhotoTest : AccountTest() {
    @Test
    fun theUserSetsAndRemovesTheirPhoto() {
        val activity = openAccount()
        val picked = File(app.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)) }
        tapPhoto()
        tap("Choose from gallery")
        // Home, the signed-in start, asked for its permissions first: that request is passed over.
        val pick = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.action != ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS }
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        idle()
        tap("Save")
        waitFor { profile()?.contains("\"avatarUrl\":\"http") == true }

        openAccount()
        tapPhoto()
        tap("Remove photo")
        waitFor { profile()?.contains("\"avatarUrl\":\"http") == false }
    }
}

class AccountSignOutTest : AccountTest() {
    @Test
    fun theUserSignsOutFromTheAccountScreen() {
        val activity = openAccount()
        tap("Sign out")
        waitFor { activity.navController.currentDestination?.hasRoute(Welcome::class) == true }
        assertNull(FirebaseAuth.getInstance().f)
        assertNotNull(profile())
    }
}

class AccountDeleteTest : AccountTest() {
    @Test
    fun theUserDeletesTheirAccountAndIsSignedOut() {
        val activity = openAccount()
        tap("Delete account")
        tap("OK")
        // Deleted and signed out, the app's auth check shows the welcome screen.
        waitFor { activity.navController.currentDestination?.hasRoute(Welcome::class) == true }
        assertNull(FirebaseAuth.getInstance().f)
        assertNull(LocalAccounts.get(uid))
        assertNull(profile())
    }
}

class AccountTokenTest : AccountTest() {
    @Test
    fun afterSignInTheMessagingTokenReachesTheBackend() {
        FirebaseAuth.getInstance().signOut()
        running = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        online()
        idle()
        tap("Log in")
        type("Email", "ada@example.org")
        type("Password", "secret1")
        tap("Log in")
        // FcmTokenWorker, which the sign-in enqueues, sends the token; the push that tells Ada of her new contact then
        // reaches this device.
        val work = androidx.work.WorkManager.getInstance(app)
        waitFor { work.getWorkInfosByTag(FcmTokenWorker::class.java.name).get().any { it.state == androidx.work.WorkInfo.State.SUCCEEDED } }
        val bob = LocalAccounts.create("bob@example.org", "secret1", "Bob", true)
        OtherDevice.befriend(baseUrl, uid, bob.uid)
        assertTrue(LocalBackend.pushes.any { it.uid == uid && it.delivered })
    }
}
