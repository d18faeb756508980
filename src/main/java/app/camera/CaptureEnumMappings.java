/*
 * Maps AudioSource and VideoResolution constants to small case numbers for switch statements,
 * indexed by each constant's ordinal.
 */
package app.camera;

import app.model.AudioSource;
import app.model.VideoResolution;

public abstract class CaptureEnumMappings {
    /**
     * Indexed by AudioSource ordinal: ALMETOR gives 1 and DEVICE gives 2; a constant left unset
     * reads 0.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Indexed by VideoResolution ordinal: VGA gives 1, HD_720P gives 2 and HD_1080P gives 3; any
     * other constant reads 0.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Constants missing at runtime are skipped
        int[] iArr = new int[AudioSource.values().length];
        try {
            iArr[AudioSource.ALMETOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AudioSource.DEVICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[VideoResolution.values().length];
        try {
            iArr2[VideoResolution.VGA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[VideoResolution.HD_720P.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[VideoResolution.HD_1080P.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = iArr2;
    }
}
