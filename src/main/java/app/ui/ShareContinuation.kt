/*
 * Runs one of fifteen small task bodies behind a single continuation type, with kind picking the
 * body: 0 to 13 each have a branch, and 14 or any other value falls to the last one. Each instance
 * holds up to three captured objects in first, target and second, which every body casts to the
 * types it needs. invoke calls create to make a fresh copy bound to the new completion, then runs
 * invokeSuspend once on that copy. The bodies copy files and media, write preferences, gate the
 * permissions screen, finish navigation transitions and start share choosers, and none of them
 * suspends.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaMuxer
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.renlatra.almetor.calls.CallEvent
import com.renlatra.almetor.calls.CallHelper
import com.renlatra.almetor.calls.RecordingStorage
import continuation.Continuation2
import coroutines.CoroutineLauncher
import coroutines.CoroutineScope
import coroutines.StartMode
import db.LoginViewModel
import db.RegisterViewModel
import dialogs.DialogNavigator
import export.ShareCache
import files.FileOperationException
import functions.Function2
import functions.ZeroArgFunction
import gestures.GestureTracker
import input.InputLambda
import input.InputState
import intents.ShareBuilder
import invitations.CachedListKey
import invitations.InvitationListKey
import contacts.InvitationRepository
import io.LoggerHolder
import lambdas.BaseContinuation
import media.MuxResult
import navigation.BackStackEntry
import navigation.DestinationNavigator
import navigation.RouteNavigator
import org.familycam.R
import permissions.PermissionFlow
import permissions.PermissionLambda
import permissions.PermissionsRoute
import app.permissions.PermissionsScreenUi
import preferences.PreferenceKey
import preferences.PreferenceMap
import recording.VideoMerger
import serialization.ListCodec
import snapshots.SnapshotList
import state.MutableState
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Objects
import java.util.UUID

/**
 * Several suspend tasks sharing one class; [kind] selects the body that runs.
 */
class ShareContinuation : BaseContinuation, Function2 {
    /**
     * Selects the body in create, invoke and invokeSuspend; a kind outside 0..13 is rebuilt by
     * create as 14 and then runs the else branch of invokeSuspend.
     */
    val kind: Int
    /**
     * Captured inputs, cast per kind; target is the only mutable slot, because for kinds 1, 5, 6,
     * 9 and 10 create writes the invoke argument into it.
     */
    val first: Any?
    var target: Any? = null
    val second: Any?

    constructor(
        context: Context,
        navigator: RouteNavigator,
        granted: MutableState<Boolean>,
        completion: Continuation2,
    ) : super(2, completion) {
        // Kind 4 is always built through this typed constructor, so its three captures keep their
        // real types when create rebuilds it.
        kind = 4
        first = context
        target = navigator
        second = granted
    }

    /**
     * Leaves target null; create uses this form for the kinds whose target comes from the value
     * passed to invoke.
     */
    constructor(first: Any?, second: Any?, completion: Continuation2, kind: Int) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Carries all three captures for the kinds that copy target unchanged into each fresh
     * instance.
     */
    constructor(target: Any?, first: Any?, second: Any?, completion: Continuation2, kind: Int) : super(2, completion) {
        this.kind = kind
        this.target = target
        this.first = first
        this.second = second
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation2): Continuation2 {
        // Each call returns a new instance with the same captures, so every invoke starts from a
        // clean state and the receiver is never run itself.
        return when (kind) {
            0 -> ShareContinuation(target, first, second, completion, 0)
            1 -> {
                val continuation = ShareContinuation(first, second, completion, 1)
                // For example, kind 1 receives a nullable String through invoke, and that String
                // becomes target for the body.
                continuation.target = value
                continuation
            }
            2 -> ShareContinuation(target, first, second, completion, 2)
            3 -> ShareContinuation(target, first, second, completion, 3)
            4 -> ShareContinuation(
                first as Context,
                target as RouteNavigator,
                second as MutableState<Boolean>,
                completion,
            )
            5 -> {
                val continuation = ShareContinuation(first, second, completion, 5)
                continuation.target = value
                continuation
            }
            6 -> {
                val continuation = ShareContinuation(first, second, completion, 6)
                continuation.target = value
                continuation
            }
            7 -> ShareContinuation(target, first, second, completion, 7)
            8 -> ShareContinuation(target, first, second, completion, 8)
            9 -> {
                val continuation = ShareContinuation(first, second, completion, 9)
                continuation.target = value
                continuation
            }
            10 -> {
                val continuation = ShareContinuation(first, second, completion, 10)
                continuation.target = value
                continuation
            }
            11 -> ShareContinuation(target, first, second, completion, 11)
            12 -> ShareContinuation(target, first, second, completion, 12)
            13 -> ShareContinuation(target, first, second, completion, 13)
            else -> ShareContinuation(target, first, second, completion, 14)
        }
    }

    /**
     * Kinds 5, 7, 11 and 12 return the body's result, such as the mux result, the Boolean save
     * flag or the destination File; every other kind returns Unit.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (kind) {
            0 -> {
                (create(value, completion as Continuation2) as ShareContinuation).invokeSuspend(Unit)
                return Unit
            }
            1 -> {
                (create(value, completion as Continuation2) as ShareContinuation).invokeSuspend(Unit)
                return Unit
            }
            2 -> {
                (create(value, completion as Continuation2) as ShareContinuation).invokeSuspend(Unit)
                return Unit
            }
            3 -> {
                (create(value, completion as Continuation2) as ShareContinuation).invokeSuspend(Unit)
                return Unit
            }
            4 -> {
                (create(value, completion as Continuation2) as ShareContinuation).invokeSuspend(Unit)
                return Unit
            }
            // Kind 5 passes back whatever the second launch call returned.
            5 -> return (create(value, completion as Continuation2) as ShareContinuation).invokeSuspend(Unit)
            6 -> {
                (create(value, completion as Continuation2) as ShareContinuation).invokeSuspend(Unit)
                return Unit
            }
            7 -> return (create(value, completion as Continuation2) as ShareContinuation).invokeSuspend(Unit)
            8 -> {
                (create(value, completion as Continuation2) as ShareContinuation).invokeSuspend(Unit)
                return Unit
            }
            9 -> {
                (create(value, completion as Continuation2) as ShareContinuation).invokeSuspend(Unit)
                return Unit
            }
            10 -> {
                (create(value, completion as Continuation2) as ShareContinuation).invokeSuspend(Unit)
                return Unit
            }
            11 -> return (create(value, completion as Continuation2) as ShareContinuation).invokeSuspend(Unit)
            12 -> return (create(value, completion as Continuation2) as ShareContinuation).invokeSuspend(Unit)
            13 -> {
                (create(value, completion as Continuation2) as ShareContinuation).invokeSuspend(Unit)
                return Unit
            }
            else -> {
                (create(value, completion as Continuation2) as ShareContinuation).invokeSuspend(Unit)
                return Unit
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        // Each branch reads its captures from first, target and second, and only kind 4 returns
        // early.
        return when (kind) {
            0 -> {
                val context = first as Context
                // A file-scheme URI is used unchanged; any other scheme is copied into the cache
                // first.
                var uri = target as Uri
                if (uri.scheme != "file") {
                    // Content URIs are copied into the cache so a file URI can be kept.
                    val file = File(context.cacheDir, "avatar-" + UUID.randomUUID() + ".tmp")
                    context.contentResolver.openInputStream(uri)?.use { input ->
                        FileOutputStream(file).use { output -> input.copyTo(output) }
                    }
                    uri = Uri.fromFile(file)
                }
                val state = (second as AvatarEditor).state
                // Only the avatar URI slot of copyWith receives a value here; the other slots are
                // passed as null.
                state.updateState(null, AvatarEditorState.copyWith(state.value, null, uri, null, null, null, 61))
                Unit
            }
            1 -> {
                // A non-null value from invoke cancels the CallEvent's pending task, and null
                // leaves that task running.
                val value = target as String?
                Objects.toString(first)
                LoggerHolder.logger.debug()
                if (value != null) {
                    (second as CallEvent).pendingTask.cancel(null)
                }
                Unit
            }
            2 -> {
                val viewModel = target as LoginViewModel
                // Nothing happens until the login state is finished; then firstRun picks the first
                // callback and otherwise the second.
                if (viewModel.currentState().finished) {
                    if (viewModel.currentState().firstRun) {
                        (first as ZeroArgFunction).invoke()
                    } else {
                        (second as ZeroArgFunction).invoke()
                    }
                }
                Unit
            }
            // Same rule as kind 2, applied to the register state.
            3 -> {
                val viewModel = target as RegisterViewModel
                if (viewModel.currentState().finished) {
                    if (viewModel.currentState().firstRun) {
                        (first as ZeroArgFunction).invoke()
                    } else {
                        (second as ZeroArgFunction).invoke()
                    }
                }
                Unit
            }
            4 -> {
                // Once PermissionFlow.requested is true, this path never shows the screen again
                // and simply marks the flag granted.
                if (!PermissionFlow.requested) {
                    val context = first as Context
                    // all returns true on an empty list, so an empty permission list skips the
                    // screen as well.
                    val permissions = PermissionsScreenUi.buildPermissionNames() as List<String>
                    // Every required permission must already be granted to skip the permissions screen.
                    if (permissions.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }) {
                        (second as MutableState<Boolean>).value = true
                        return Unit
                    }
                    // The flag is set before navigating so that a rerun takes the direct-grant
                    // path instead of pushing the screen a second time.
                    PermissionFlow.requested = true
                    PermissionFlow.navigate(target as RouteNavigator, PermissionsRoute, PermissionLambda(13))
                    return Unit
                }
                (second as MutableState<Boolean>).value = true
                Unit
            }
            5 -> {
                // The scope arrives through invoke; two launches, with InputLambda variants 1 and
                // 2, share one tracker and one input state.
                val scope = target as CoroutineScope
                val tracker = first as GestureTracker
                val inputState = second as InputState
                val firstBlock = InputLambda(tracker, inputState, null, 1)
                val start = StartMode.UNDISPATCHED
                CoroutineLauncher.launch(scope, null, start, firstBlock, 1)
                CoroutineLauncher.launch(scope, null, start, InputLambda(tracker, inputState, null, 2), 1)
            }
            6 -> {
                (target as PreferenceMap).set(first as PreferenceKey<Long>, second as Long)
                Unit
            }
            7 -> {
                // The muxer is opened on the output path before remuxing; any exception from remux
                // is logged and turned into the failure result.
                val failure = MuxResult.failure
                val source = second as File
                val merger = first as VideoMerger
                val output = target as File
                val muxer = MediaMuxer(output.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
                val muxResult = try {
                    VideoMerger.remux(merger, source, muxer)
                } catch (e: Exception) {
                    Objects.toString(source)
                    LoggerHolder.logger.warn()
                    failure
                }
                // On failure the muxer is stopped and released with IllegalStateException ignored,
                // because MediaMuxer throws it when stop runs on a muxer that never started. The
                // partial output file is then deleted.
                if (muxResult == failure) {
                    try {
                        muxer.stop()
                    } catch (e: IllegalStateException) {
                    }
                    try {
                        muxer.release()
                    } catch (e: IllegalStateException) {
                    }
                    output.delete()
                }
                muxResult
            }
            8 -> {
                // An entry's transition is completed only when it is gone from the back stack and
                // absent from disposed. For example, with transitioning {A, B}, back stack [A] and
                // disposed empty, only B completes.
                val transitioning = (target as MutableState<Set<BackStackEntry>>).value
                val navigator: DestinationNavigator = first as DialogNavigator
                val disposed = second as SnapshotList
                for (entry in transitioning) {
                    if (!navigator.navigatorState().backStack.flow.value.contains(entry) && !disposed.contains(entry)) {
                        navigator.navigatorState().completeTransition(entry)
                    }
                }
                Unit
            }
            9 -> {
                val preferences = target as PreferenceMap
                // The list is encoded with the codec held in the ShareBuilder's extra slot and
                // stored under the cached-list key.
                preferences.set(CachedListKey.key, ((first as ShareBuilder).extra as ListCodec).encode(second as List<*>))
                Unit
            }
            10 -> {
                val preferences = target as PreferenceMap
                // Same pattern as kind 9, using the repository's codec and the invitation list
                // key.
                preferences.set(InvitationListKey.key, (first as InvitationRepository).codec.encode(second as List<*>))
                Unit
            }
            11 -> {
                // Returns false when MediaStore gives no row URI or no output stream, and true
                // after the whole file has been copied.
                val contentResolver = (target as RecordingStorage).context.contentResolver
                val values = ContentValues()
                // These keys match the MediaStore column names for display name, MIME type and
                // relative path, which places the video under Movies/FamilyCam.
                values.put("_display_name", first as String)
                values.put("mime_type", "video/mp4")
                values.put("relative_path", Environment.DIRECTORY_MOVIES + "/FamilyCam")
                val uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                if (uri == null) {
                    false
                } else {
                    val stream = contentResolver.openOutputStream(uri)
                    if (stream != null) {
                        val file = second as File
                        stream.use { output ->
                            FileInputStream(file).use { input -> input.copyTo(output) }
                        }
                        true
                    } else {
                        false
                    }
                }
            }
            12 -> {
                // Copies into a "shared" folder under the cache directory and returns the
                // destination File.
                val directory = File((target as ShareCache).context.cacheDir, "shared")
                directory.mkdirs()
                val destination = File(directory, first as String)
                val source = second as File
                if (!source.exists()) {
                    throw FileOperationException(source, null, "The source file doesn't exist.")
                }
                // An existing destination is deleted first; if the delete fails, the copy is
                // refused with an exception.
                if (destination.exists() && !destination.delete()) {
                    throw FileOperationException(
                        source,
                        destination,
                        "Tried to overwrite the destination, but failed to delete it.",
                    )
                }
                // A plain file is byte-copied; a directory source only produces an empty directory
                // at the destination.
                if (!source.isDirectory) {
                    destination.parentFile?.mkdirs()
                    FileInputStream(source).use { input ->
                        FileOutputStream(destination).use { output -> input.copyTo(output) }
                    }
                    return destination
                }
                // mkdirs returns false when the directory cannot be created, and that case is
                // thrown as an error.
                if (!destination.mkdirs()) {
                    throw androidx.datastore.preferences.protobuf.k_2(
                        source,
                        destination,
                        "Failed to create target directory.",
                    )
                }
                destination
            }
            13 -> {
                // A null file does nothing and skips onDone; otherwise onDone runs once, whether
                // the share succeeds or fails.
                val file = target as File?
                if (file != null) {
                    val context = first as Context
                    val onDone = second as ZeroArgFunction
                    try {
                        // The authority is the package name plus ".fileprovider", so it must match
                        // the FileProvider declared for this package.
                        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
                        val builder = ShareBuilder(context, 2)
                        (builder.intent as Intent).setType("video/mp4")
                        // extra is cleared before any URI is added, so a null URI leaves the
                        // chooser with no stream list.
                        builder.extra = null
                        if (uri != null) {
                            val streams = ArrayList<Uri>()
                            builder.extra = streams
                            streams.add(uri)
                        }
                        builder.startChooser()
                    } catch (e: Exception) {
                        file.toString()
                        LoggerHolder.logger.error()
                    } finally {
                        onDone.invoke()
                    }
                }
                Unit
            }
            else -> {
                // A null invite code does nothing; otherwise the formatted invite text is shared
                // as plain text under the invite title.
                val code = target as String?
                if (code != null) {
                    val context = first as Context
                    val onDone = second as ZeroArgFunction
                    try {
                        val builder = ShareBuilder(context, 2)
                        val intent = builder.intent as Intent
                        intent.setType("text/plain")
                        intent.putExtra(
                            Intent.EXTRA_TEXT,
                            context.getString(R.string.contacts_share_invite_text, code) as CharSequence,
                        )
                        builder.title = context.getText(R.string.contacts_share_invite_contact)
                        builder.startChooser()
                    } catch (e: ActivityNotFoundException) {
                        LoggerHolder.logger.reportError()
                    } finally {
                        onDone.invoke()
                    }
                }
                Unit
            }
        }
    }
}
