/*
 * Packs ten small coroutine bodies into one continuation class; $id picks the body and target is
 * the object it acts on. invoke builds a fresh task through create with the same id and target,
 * then runs invokeSuspend with Unit. invokeSuspend first rethrows a failed result, then runs the
 * body for that id. The bodies release a resource handle, drop call state, show a call-ended
 * fragment, service a journal cache, list mp4 recordings or open a text classification session,
 * and two of them return target unchanged.
 */
package app.dispatch;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import app.alarm.CallScreenModel;
import app.alarm.HomeScreenState;
import app.alarm.SelectedContact;
import app.background.RecordingStore;
import app.welcome.WelcomeViewModel;

import com.renlatra.almetor.calls.CallDialogFragment;
import com.renlatra.almetor.calls.CallRepository;
import com.renlatra.almetor.calls.IncomingCallActivity;
import com.renlatra.almetor.config.api.model.Configuration;

import gk.Continuation2;
import hn.CoroutineScope;
import ik.BaseContinuation;
import io.LoggerHolder;
import j0.FormatFunction;
import kotlin.ResultKt;
import kotlin.Unit;
import ma.JournalCache;
import almetor.async.AsyncResult;
import qk.Function2;
import t5.FragmentBase;
import t5.FragmentManager;
import t5.FragmentTransaction;
import t5.HostActivity;
import ta.ErrorReporter;
import u0.TextClassifierState;
import u0.WidgetType;
import z0.ResourceHandle;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import dk.CollectionUtils;
import kg.Logger;
import nk.FileUtils;
import co.Buffer;
import co.JournalWriter;

public final class SuspendTask extends BaseContinuation implements Function2 {
    /**
     * Selects the body in create, invoke and invokeSuspend; every id above 8 falls to the last
     * case, and create turns such ids into 9.
     */
    public final int $id;
    /**
     * Each case casts target to its own type, so a task built with a mismatched id and target
     * throws ClassCastException only when it runs.
     */
    public final Object target;

    public SuspendTask(int id, Continuation2 completion, Object target) {
        super(2, completion);
        this.$id = id;
        this.target = target;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        int i = this.$id;
        // obj is ignored: the copy keeps this id and target and only takes the new completion. For
        // example, $id 4 yields a new task with id 4, and $id 12 yields one with id 9.
        switch (i) {
            case 0:
                return new SuspendTask(0, completion, this.target);
            case 1:
                return new SuspendTask(1, completion, this.target);
            case 2:
                return new SuspendTask(2, completion, this.target);
            case 3:
                return new SuspendTask(3, completion, this.target);
            case 4:
                return new SuspendTask(4, completion, this.target);
            case 5:
                return new SuspendTask(5, completion, this.target);
            case 6:
                return new SuspendTask(6, completion, this.target);
            case 7:
                return new SuspendTask(7, completion, this.target);
            case 8:
                return new SuspendTask(8, completion, this.target);
            default:
                return new SuspendTask(9, completion, this.target);
        }
    }

    @Override // qk.Function2
    public final Object invoke(Object p1, Object p2) {
        // The cast of p1 differs by id (AsyncResult for 4, Configuration for 7, CoroutineScope
        // otherwise), but create never reads it, so the cast only checks the argument's type.
        switch (this.$id) {
            case 0:
                return ((SuspendTask) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendTask) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendTask) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SuspendTask) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SuspendTask) create((AsyncResult) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SuspendTask) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SuspendTask) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((SuspendTask) create((Configuration) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SuspendTask) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendTask) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.$id) {
            case 0:
                // throwOnFailure rethrows when result carries a failure, so no body in any case
                // runs after a failed resumption.
                ResultKt.throwOnFailure(result);
                ((ResourceHandle) this.target).release();
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                SelectedContact selectedContact = ((HomeScreenState) this.target).selectedContact;
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                CallRepository callRepository = ((CallScreenModel) this.target).callRepository;
                callRepository.joinEvents.setValue(null);
                callRepository.session.disconnect();
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(result);
                HostActivity hostActivity = (IncomingCallActivity) this.target;
                // The tag lookup stops a second call-ended fragment from being added if this runs
                // again while one is already attached.
                if (hostActivity.getSupportFragmentManager().findFragmentByTag("call_ended") == null) {
                    FragmentBase fragment = new CallDialogFragment();
                    FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
                    fragment.showsDialog = false;
                    fragment.cancelable = true;
                    FragmentTransaction fragmentTransaction = new FragmentTransaction(supportFragmentManager);
                    fragmentTransaction.reorderingAllowed = true;
                    fragmentTransaction.add(0, fragment, "call_ended");
                    fragmentTransaction.commit(false, true);
                }
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(result);
                // The task's result is target itself; apart from the failure check, nothing else
                // happens.
                return (AsyncResult) this.target;
            case 5:
                ResultKt.throwOnFailure(result);
                ((WelcomeViewModel) this.target).repository.store.clear();
                return Unit.INSTANCE;
            case 6:
                ResultKt.throwOnFailure(result);
                JournalCache journalCache = (JournalCache) this.target;
                // The whole step runs under the cache's monitor, so the read, the rebuild and the
                // writer swap cannot interleave with other code synchronized on the same cache.
                synchronized (journalCache) {
                    // If the cache was never initialized or is already closed, nothing is read or
                    // rebuilt.
                    if (journalCache.initialized && !journalCache.closed) {
                        try {
                            journalCache.readJournal();
                        } catch (IOException e) {
                            // A read failure is only recorded; the rebuild check below still runs
                            // afterwards.
                            journalCache.readFailed = true;
                        }
                        // Rebuild once enough redundant operations have piled up
                        try {
                            // For example, a redundantOpCount of 1999 skips the rebuild, while
                            // 2000 or more triggers it.
                            if (journalCache.redundantOpCount >= 2000) {
                                journalCache.rebuildJournal();
                            }
                        } catch (IOException e2) {
                            journalCache.rebuildFailed = true;
                            // After a failed rebuild the flag is set and the old writer is
                            // dropped, so later journal writes go to the new Buffer instead.
                            journalCache.journalWriter = new JournalWriter(new Buffer());
                        }
                    }
                }
                return Unit.INSTANCE;
            case 7:
                ResultKt.throwOnFailure(result);
                // Like case 4, the result is the stored Configuration, returned as is.
                return (Configuration) this.target;
            case 8:
                ResultKt.throwOnFailure(result);
                RecordingStore recordingStore = (RecordingStore) this.target;
                File[] filesArray = ((File) recordingStore.directory).listFiles();
                // File.listFiles returns null when the path is not a readable directory; the empty
                // array lets the loop run zero times instead of throwing.
                if (filesArray == null) {
                    filesArray = new File[0];
                }
                // Collect the mp4 files of every subdirectory
                ArrayList allFiles = new ArrayList();
                for (File subdirectory : filesArray) {
                    // Every top-level entry is listed as a directory; a plain file gives null here
                    // and so adds no files.
                    File[] subdirectoryFiles = subdirectory.listFiles();
                    if (subdirectoryFiles == null) {
                        subdirectoryFiles = new File[0];
                    }
                    ArrayList mp4Files = new ArrayList();
                    for (File file : subdirectoryFiles) {
                        // String.equals is case-sensitive, so only an extension of exactly "mp4"
                        // is kept, and a file ending in "MP4" is skipped.
                        if (FileUtils.getExtension(file).equals("mp4")) {
                            mp4Files.add(file);
                        }
                    }
                    CollectionUtils.addAll(allFiles, mp4Files);
                }
                Logger logger = LoggerHolder.logger;
                File directory = (File) recordingStore.directory;
                allFiles.size();
                CollectionUtils.joinToString(allFiles, "\n", null, null, new FormatFunction(24), 30);
                directory.toString();
                Logger.info(new Object[0]);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                TextClassifierState widgetState = (TextClassifierState) this.target;
                Context context = widgetState.context;
                WidgetType widgetType = widgetState.widgetType;
                // The manager comes from the Android system service lookup by class on the state's
                // context.
                TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);
                // Ordinal 0 maps to "edittext" and ordinal 1 to "textview"; any other ordinal
                // reports an error and returns null without opening a session or setting
                // classifier.
                int ordinal = widgetType.ordinal();
                String widgetTypeName;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        ErrorReporter.report();
                        return null;
                    }
                    widgetTypeName = "textview";
                } else {
                    widgetTypeName = "edittext";
                }
                // The context describes the classification source by the app's package name and
                // the widget type name chosen above.
                TextClassificationContext.Builder builder = new TextClassificationContext.Builder(context.getPackageName(), widgetTypeName);
                TextClassifier classifier = systemService.createTextClassificationSession(builder.build());
                // The new session is stored on the state and also returned as this task's result.
                widgetState.classifier = classifier;
                return classifier;
        }
    }
}
