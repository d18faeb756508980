/*
 * Records the resume result for UsbDeviceStateFlow.collect and re-enters collect with itself after
 * a suspension.
 */
package app.camera;

import app.coroutine.Continuation2;
import app.coroutine.ContinuationImpl;

public final class PauseCaptureContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final UsbDeviceStateFlow this$0;

    public PauseCaptureContinuation(UsbDeviceStateFlow usbDeviceStateFlow, Continuation2 continuation) {
        super(continuation);
        this.this$0 = usbDeviceStateFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the call as a resume.
        this.label |= 0x80000000;
        return this.this$0.collect(null, this);
    }
}
