package org.familycam

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDestination.Companion.hasRoute
import app.nav.AccountGraph
import app.nav.Home
import app.nav.Settings2
import app.nav.Welcome
import backend.LocalBackend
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
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The account screen's jobs, from the app's start with a signed-in user, against the backend replacement. Each job
 * is a class of its own below, so that each starts the app in a process of its own, as Android does.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AccountTest {
    protected val app get() = RuntimeEnvironment.getApplication()
    protected val baseUrl get() = app.getString(R.string.api_base_url).toHttpUrl()
    protected var running: ActivityController<MainActivity>? = null
    protected lateinit var uid: String

    @Before fun signedIn() {
        Screen.serve()
        uid = Screen.signIn("ada@example.org", "Ada")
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

    protected fun waitFor(done: () -> Boolean) = Screen.waitFor(running!!.get(), done)

    protected fun texts(): List<String> = Screen.texts(running!!.get())

    /** Taps the innermost clickable element that shows [text], in the topmost window that has one. */
    protected fun tap(text: String) {
        Screen.click(running!!.get(), text)
        idle()
    }

    protected fun type(label: String, value: String) {
        Screen.type(running!!.get(), label, value)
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
        val photo = Screen.roots(running!!.get()).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } ?: error("no photo in ${texts()}")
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
        // Back on the account screen, which shows the number and stays: the code screen does not come back.
        val activity = running!!.get()
        waitFor { activity.navController.currentDestination?.hasRoute(Settings2::class) == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(texts().toString(), activity.navController.currentDestination?.hasRoute(Settings2::class) == true)
        // The header shows the number as the backend keeps it (the field shows it formatted).
        assertTrue(texts().toString(), "+41791234567" in texts() && "Verification code" !in texts())
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { activity.navController.currentDestination?.hasRoute(Home::class) == true }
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
