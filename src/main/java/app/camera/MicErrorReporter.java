/*
 * Builds an analytics log record about a device microphone problem for the MicRouter passed as the
 * argument, then returns Unit. classId 0 reports a capture that did not start, with status printed
 * as the recording state. Any other classId reports a read error, with status printed as the error
 * value.
 */
package app.camera;

import app.analytics.Analytics;
import app.background.LogRecord;
import callflow.MicRouter;
import app.function.Function1;

import kotlin.Unit;

public final class MicErrorReporter implements Function1 {
    public final int classId;
    public final int source;
    public final int status;

    public MicErrorReporter(int i, int i2, int i3) {
        this.classId = i3;
        // source is formatted by MicRouter.describe inside the message, while status is printed as
        // a raw integer.
        this.source = i;
        this.status = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.classId) {
            case 0: {
                MicRouter receiver = (MicRouter) obj;
                Analytics analytics = receiver.analytics;
                LogRecord record = new LogRecord("Device mic did not start (" + MicRouter.describe(this.source) + "): recordingState=" + this.status, null);
                analytics.getClass();
                Analytics.report(record);
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                MicRouter receiver2 = (MicRouter) obj;
                Analytics analytics2 = receiver2.analytics;
                LogRecord record2 = new LogRecord("Error while reading device mic (" + MicRouter.describe(this.source) + "): " + this.status, null);
                analytics2.getClass();
                Analytics.report(record2);
                unit = Unit.INSTANCE;
            }
        }
        return unit;
    }
}
