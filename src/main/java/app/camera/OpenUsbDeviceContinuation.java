/*
 * Carries the UsbDevice, the mutex, the enableMic flag and the resume result across suspension of
 * UvcCameraManager.open, and re-enters open with itself when resumed.
 */
package app.camera;

import android.hardware.usb.UsbDevice;

import app.coroutine.ContinuationImpl;
import app.sync.Mutex;

public final class OpenUsbDeviceContinuation extends ContinuationImpl {
    public UsbDevice device;
    public Mutex mutex;
    public boolean enableMic;
    public Object result;
    public int label;
    public final UvcCameraManager this$0;

    public OpenUsbDeviceContinuation(UvcCameraManager uvcCameraManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = uvcCameraManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label distinguishes this resume from a first call to open.
        this.label |= 0x80000000;
        return this.this$0.open((UsbDevice) null, false, this);
    }
}
