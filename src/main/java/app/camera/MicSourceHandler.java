/*
 * Handles three callbacks, and `kind` picks which one runs on the argument. Kind 0 records a
 * started device mic in analytics keys and the event log, and kind 1 records a capture failure
 * together with its exception. Any other kind inserts a collection into a list. `payload` and
 * `source` are fixed at construction, and what they mean depends on `kind`: a device, an exception
 * or a collection for `payload`, and a mic source or a list index for `source`.
 */
package app.camera;

import android.media.AudioDeviceInfo;

import analytics.Analytics;
import app.background.LogRecord;
import callflow.MicRouter;
import eventlog.EventLog;
import eventlog.LogTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import text.StringUtils;
import util.Strings;

import java.util.Collection;
import java.util.List;

public final class MicSourceHandler implements Function1 {
    public final int kind;
    public final int source;
    public final Object payload;

    public MicSourceHandler(Object payload, int source, int kind) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // kind selects which of the merged callbacks runs
        switch (this.kind) {
            case 0:
                AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) this.payload;
                MicRouter micRouter = (MicRouter) obj;
                micRouter.getClass();
                // A null device becomes "unknown", so both analytics keys and the log message
                // still get a value.
                String deviceDescription = audioDeviceInfo != null ? "type=" + audioDeviceInfo.getType() + " name=" + audioDeviceInfo.getProductName() : "unknown";
                Analytics analytics = micRouter.analytics;
                int micSource = this.source;
                String sourceName = MicRouter.sourceName(micSource);
                analytics.getClass();
                Analytics.setKey("device_mic_source", sourceName);
                Analytics.setKey("device_mic_routed_device", deviceDescription);
                String message = StringUtils.concat("Device mic started: ", MicRouter.sourceName(micSource), " on ", deviceDescription);
                EventLog eventLog = Analytics.getInstance().eventLog;
                // The entry's timestamp is an offset from the event log's start time, not
                // wall-clock time, and the write is queued on the worker instead of running on the
                // caller's thread.
                eventLog.workers.queue.submit(new LogTask(eventLog, System.currentTimeMillis() - eventLog.startTime, message, 0));
                // A non-fatal error record is sent only when the device is known and its type is
                // in `USB_INPUT_TYPES`.
                if (audioDeviceInfo != null && MicRouter.USB_INPUT_TYPES.contains(Integer.valueOf(audioDeviceInfo.getType()))) {
                    Analytics.recordError(new LogRecord(StringUtils.concat("Device mic (", MicRouter.sourceName(micSource), ") routed to USB input: ", deviceDescription), null));
                }
                return Unit.INSTANCE;
            case 1:
                Exception error = (Exception) this.payload;
                MicRouter failedRouter = (MicRouter) obj;
                failedRouter.getClass();
                Analytics failureAnalytics = failedRouter.analytics;
                LogRecord logRecord = new LogRecord(Strings.concat("Device mic capture failed (", MicRouter.sourceName(this.source), ")"), error);
                failureAnalytics.getClass();
                Analytics.recordError(logRecord);
                return Unit.INSTANCE;
            default:
                // Here `source` is the insertion index, so with a source of 2 the payload's
                // elements go in before the current element at index 2. The boolean from `addAll`
                // is the result.
                return ((List) obj).addAll(this.source, (Collection) this.payload);
        }
    }
}
