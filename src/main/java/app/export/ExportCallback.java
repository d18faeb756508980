package app.export;

import kotlin.Unit;

import k9.a_2;

import app.recordings.RecordingEntry;

import kotlin.jvm.functions.Function1;

/**
 * Callback that hands the given {@link a_2} and the carried {@link RecordingEntry} to one
 * of the two adapters of a {@link RecordingDao}, chosen by {@code kind}, then returns
 * {@code Unit}.
 */
public final class ExportCallback implements Function1 {
    public final int kind;   // 0 uses the first adapter, anything else the second
    public final RecordingDao exporter;
    public final RecordingEntry request;   // entry passed to the adapter

    public ExportCallback(final RecordingDao exporter, final RecordingEntry request, final int kind) {
        this.kind = kind;
        this.exporter = exporter;
        this.request = request;
    }

    @Override
    public Object invoke(final Object db) {
        // Any kind other than 0, including a negative one, uses the second adapter.
        switch (kind) {
            // The cast throws ClassCastException for a non-a_2 argument, and getClass throws
            // NullPointerException for null, both before the adapter runs.
            case 0: {
                ((a_2) db).getClass();
                exporter.first.A((a_2) db, request);
                break;
            }
            default: {
                ((a_2) db).getClass();
                exporter.second.A((a_2) db, request);
                break;
            }
        }
        // Always returns Unit, so callers learn nothing from the adapter call.
        return Unit.INSTANCE;
    }
}
