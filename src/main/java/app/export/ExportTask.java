package app.export;

import android.net.Uri;

import app.player.ui.RecordingDetail;

import app.player.ui.TimeFormats;

import app.recordings.RecordingEntry;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import dk.b_2;

import dn.i_2;

import kotlin.Unit;

import kotlin.ResultKt;

import nk.g_2;

import app.storage.RecordingFiles;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

/**
 * Suspending block over a {@link RecordingEntry} in one of two shapes: kind 0 deletes
 * every file walked from the entry's directory and returns whether none of them remains;
 * kind 1 builds a {@link RecordingDetail} from the entry's name, its formatted start and
 * end times and the {@link Uri} of its file when that file is present.
 */
public final class ExportTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;   // which of the two shapes runs
    public final RecordingEntry request;   // entry the coroutine runs over

    public ExportTask(final RecordingEntry request, final Continuation completion, final int kind) {
        super(2, completion);   // arity 2: receiver and continuation
        this.kind = kind;
        this.request = request;
    }

    @Override
    public Continuation create(final Object value, final Continuation completion) {
        // The copy keeps kind and request but drops value, so the block never sees its receiver.
        switch (kind) {
            case 0: return new ExportTask(request, completion, 0);
            default: return new ExportTask(request, completion, 1);
        }
    }

    @Override
    public Object invoke(final Object value, final Object completion) {
        switch (kind) {
            // Each call builds a fresh instance through create and runs its first step with Unit,
            // so this instance's state never advances.
            case 0: return ((ExportTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default: return ((ExportTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public Object invokeSuspend(final Object outcome) {
        switch (kind) {
            case 0: {
                // A failure passed in on resume is rethrown before any file is touched.
                ResultKt.throwOnFailure(outcome);
                File directory0 = request.directory;
                // A null directory throws NullPointerException before the walk starts.
                directory0.getClass();
                i_2 walk0 = new i_2(directory0);
                b_2 iter0 = new g_2(walk0);
                // Starts true, so a walk that yields no files returns true.
                boolean all = true;
                while (iter0.hasNext()) {
                    File f0 = (File) iter0.next();
                    boolean del0 = f0.delete();
                    if (!del0) {
                        // A failed delete only counts if the file still exists, so a file removed
                        // by someone else in the meantime does not make the result false.
                        if (f0.exists()) all = false;   // file survived deletion
                    }
                }
                return Boolean.valueOf(all);
            }
            default: {
                ResultKt.throwOnFailure(outcome);
                RecordingEntry request1 = request;
                String name = request1.name;
                ZonedDateTime start = request1.start;
                DateTimeFormatter formatter0 = TimeFormats.formatter;
                // Start and end share one formatter, and all three must be non-null or format
                // throws.
                String start1 = start.format(formatter0);
                start1.getClass();
                ZonedDateTime end = request1.end;
                String end1 = end.format(formatter0);
                end1.getClass();
                File resolveFile = RecordingFiles.resolveFile(request1);
                boolean present0 = RecordingFiles.hasFile(request1);
                Uri uri0 = null;
                // A resolved file that hasFile reports absent is dropped, so the detail carries a
                // null Uri.
                if (!present0) {
                    resolveFile = null;
                }
                if (resolveFile != null) uri0 = Uri.fromFile(resolveFile);
                return new RecordingDetail(uri0, name, start1, end1);
            }
        }
    }
}
