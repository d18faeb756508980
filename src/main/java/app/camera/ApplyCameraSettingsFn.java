/*
 * Suspendable two-argument function that takes the current CameraSettings and returns an edited
 * copy, with classId choosing the edit. Variant 0 puts $reset into the second copy argument, the
 * slot variant 1 fills with the low-light enhancement flag. Variant 1 rewrites the audio source.
 * create binds the settings into a new instance, and invoke runs that instance to completion at
 * once, so no state carries over between calls.
 */
package app.camera;

import app.coroutine.BaseContinuation;
import app.coroutine.Continuation2;
import app.function.Function2;
import app.model.AudioSource;

import com.renlatra.almetor.camera.model.CameraSettings;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ApplyCameraSettingsFn extends BaseContinuation implements Function2 {
    /**
     * Holds the settings passed as the first argument to create; invokeSuspend reads them back.
     */
    public Object L$0;
    public final int classId;
    /**
     * Fixed at construction and copied into each instance that create makes.
     */
    public final boolean $reset;

    public ApplyCameraSettingsFn(boolean z, Continuation2 continuation2, int i) {
        super(2, continuation2);
        this.classId = i;
        this.$reset = z;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        switch (this.classId) {
            case 0:
                // A new instance per call keeps the settings bound by different callers apart.
                ApplyCameraSettingsFn applyCameraSettingsFn = new ApplyCameraSettingsFn(this.$reset, continuation2, 0);
                applyCameraSettingsFn.L$0 = obj;
                return applyCameraSettingsFn;
            default:
                ApplyCameraSettingsFn applyCameraSettingsFn2 = new ApplyCameraSettingsFn(this.$reset, continuation2, 1);
                applyCameraSettingsFn2.L$0 = obj;
                return applyCameraSettingsFn2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // Unit is passed as a successful result, so throwOnFailure in invokeSuspend does
                // not throw on this path.
                return ((ApplyCameraSettingsFn) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ApplyCameraSettingsFn) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0:
                CameraSettings cameraSettings = (CameraSettings) this.L$0;
                ResultKt.throwOnFailure(obj);
                // Example: with $reset true, the copy keeps resolution, audio source and
                // failedAudioTest, and its second field becomes true.
                return cameraSettings.copy(cameraSettings.getResolution(), this.$reset, cameraSettings.getAudioSource(), cameraSettings.getFailedAudioTest());
            default:
                CameraSettings cameraSettings2 = (CameraSettings) this.L$0;
                ResultKt.throwOnFailure(obj);
                boolean z = this.$reset;
                // With $reset, the audio source becomes ALMETOR and failedAudioTest is cleared.
                // Otherwise the source becomes DEVICE and the old failedAudioTest is kept.
                return cameraSettings2.copy(cameraSettings2.getResolution(), cameraSettings2.getLowLightEnhancement(), z ? AudioSource.ALMETOR : AudioSource.DEVICE, z ? null : cameraSettings2.getFailedAudioTest());
        }
    }
}
