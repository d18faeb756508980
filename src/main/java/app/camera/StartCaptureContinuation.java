/*
 * Saves the flow collector, an int and the resume result while UsbDeviceStateFlow.collect is
 * suspended, and re-enters collect with itself on resume.
 */
package app.camera;

import app.coroutine.Continuation2;
import app.coroutine.ContinuationImpl;
import app.flow.FlowCollector;

public final class StartCaptureContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public int savedInt;
    public int label;
    public Object result;
    public final UsbDeviceStateFlow this$0;

    public StartCaptureContinuation(UsbDeviceStateFlow usbDeviceStateFlow, Continuation2 continuation) {
        super(continuation);
        this.this$0 = usbDeviceStateFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets collect tell this resume from a fresh call.
        this.label |= 0x80000000;
        return this.this$0.collect(null, this);
    }
}
