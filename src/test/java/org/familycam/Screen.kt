package org.familycam

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import backend.LocalBackend
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.LocalAccounts
import java.io.File
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.robolectric.android.controller.ActivityController

/** What a person sees on the activity's window: its texts in order, and a PNG of it. */
object Screen {
    /** The network is up (WorkManager's network constraint; the profile sync and the delete action check it). */
    fun online() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)!!
        val internet = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance().also {
            org.robolectric.Shadows.shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
            org.robolectric.Shadows.shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        org.robolectric.Shadows.shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, internet) }
    }

    /** What [activity]'s windows show, in order: texts, typed texts and [descriptions] of icons. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun view(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is ViewRootForTest) out += texts(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        windows(activity).forEach(::view)
        return out
    }

    fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" } + n.children.flatMap(::texts)

    /** The root views of [activity]'s windows, its own first: dialogs, sheets and popups are windows of their own. */
    fun windows(activity: Activity): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<*>
        val views = names.map { global.javaClass.getMethod("getRootView", String::class.java).invoke(global, it) as View }
        fun Context.owner(): Context = if (this is ContextWrapper && this !is Activity) baseContext.owner() else this
        return (listOf(activity.window.decorView) + views.filter { it.context.owner() === activity }).distinct()
    }

    /** The innermost clickable element that shows [text] (or an icon described so), in the topmost window that has one. */
    fun clickable(activity: Activity, text: String): SemanticsNode? {
        fun shows(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true || n.children.any(::shows)
        fun find(n: SemanticsNode): SemanticsNode? =
            n.children.firstNotNullOfOrNull(::find) ?: n.takeIf { SemanticsActions.OnClick in n.config && shows(n) }
        return roots(activity).reversed().firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Clicks what [clickable] finds, as a tap would. */
    fun click(activity: Activity, text: String) {
        val node = clickable(activity, text) ?: error("nothing clickable shows $text in ${texts(activity)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Runs the main looper a frame's while and draws [activity]'s window, until [done] (six seconds at the most). */
    fun waitFor(activity: Activity, done: () -> Boolean) {
        repeat(300) {
            idle(activity)
            if (done()) return
            Thread.sleep(20)
        }
        org.junit.Assert.assertTrue("not reached; the screen shows ${texts(activity)}", done())
    }

    fun idle(activity: Activity) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        draw(activity)
    }

    /** The backend replacement, emptied and serving where the app's api_base_url points. */
    fun serve(): okhttp3.HttpUrl {
        val base = org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.api_base_url).toHttpUrl()
        LocalBackend.reset()
        // The port may still be held for a moment by the test process before this one.
        while (runCatching { LocalBackend.start(base.port) }.isFailure) Thread.sleep(1000)
        return base
    }

    /** An account on this machine's sign-in stand-in, signed in as the sign-in screen signs in; its uid. */
    fun signIn(email: String, name: String): String = LocalAccounts.create(email, "secret1", name, true).uid
        .also { FirebaseAuth.getInstance().b(ch.d_2(email, "secret1", null, null, false)) }

    /** Types [value] into the text field labelled [label], as a keyboard would. */
    fun type(activity: Activity, label: String, value: String) {
        fun shows(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true || n.children.any(::shows)
        fun find(n: SemanticsNode): SemanticsNode? =
            n.children.firstNotNullOfOrNull(::find) ?: n.takeIf { SemanticsActions.SetText in n.config && shows(n) }
        val node = roots(activity).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: error("no text field labelled $label")
        node.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(value))
    }

    /** The style that the text element showing [text] is laid out with. */
    fun textStyle(activity: Activity, text: String): TextStyle {
        fun find(n: SemanticsNode): SemanticsNode? =
            n.takeIf { n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
                ?: n.children.firstNotNullOfOrNull(::find)
        val node = roots(activity).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: error("nothing shows $text")
        val results = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(results)
        return results.single().layoutInput.style
    }

    fun roots(activity: Activity): List<ViewRootForTest> = windows(activity).flatMap { roots(it) }.distinct()

    private fun roots(v: View): List<ViewRootForTest> =
        (if (v is ViewRootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())

    /**
     * Draws the activity's window as a display would. Robolectric runs a window's layout passes but draws no frame, and
     * Compose measures and lays out what changed (a lazy list's rows among it) when its view is drawn.
     */
    fun draw(activity: Activity): Bitmap {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return bitmap
    }

    /** Closes [running] and forgets what a test left: the backend replacement, the signed-in user, the accounts, the app. */
    fun reset(running: ActivityController<*>?) {
        running?.pause()?.stop()?.destroy()
        LocalBackend.stop()
        FirebaseAuth.getInstance().signOut()
        LocalAccounts.reset()
        appcore.AppInstance.reset()
    }

    fun screenshot(activity: Activity, file: File) {
        val bitmap = draw(activity)
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
