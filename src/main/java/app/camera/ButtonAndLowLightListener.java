/*
 * Bridges camera hardware events into UvcCameraManager. Button presses become ButtonState values
 * in its settingsState scope, and low-light detection updates the current CameraSession and may
 * restart it.
 */
package app.camera;

import app.flow.CoroutineScope;
import app.log.Logger;
import app.log.LoggerHolder;

import com.renlatra.almetor.lowlight.LowLightCallback;
import com.serenegiant.usb.IButtonCallback;

public final class ButtonAndLowLightListener implements IButtonCallback, LowLightCallback {
    public final UvcCameraManager this$0;

    public ButtonAndLowLightListener(UvcCameraManager uvcCameraManager) {
        this.this$0 = uvcCameraManager;
    }

    @Override
    public void onButton(int i, int i2) {
        LoggerHolder.LOGGER.getClass();
        Logger.log(new Object[0]);
        CoroutineScope coroutineScope = this.this$0.settingsState;
        coroutineScope.getClass();
        // Only a second argument of exactly 1 counts as pressed; the first argument is not used.
        coroutineScope.emit(null, new ButtonState(i2 == 1));
    }

    @Override
    public void onLowLightDetected(boolean z) {
        LoggerHolder.LOGGER.getClass();
        Logger.log(new Object[0]);
        CameraSession cameraSession = this.this$0.session;
        if (cameraSession != null) {
            cameraSession.dimmed = z;
            // The session restarts only when its job is no longer active, reusing its last LED
            // color; with no session the event is dropped.
            if (!cameraSession.job.isActive()) {
                cameraSession.restart(new RestartRequest(cameraSession.lastLedColor));
            }
        }
    }
}
