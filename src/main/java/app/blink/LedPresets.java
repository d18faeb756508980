/*
 * Builds a fixed set of LED presets in the constructor: solid colors, blinks and blink jobs. It
 * also keeps the SettingsStore given to the constructor in blend, though nothing here reads that
 * store.
 */
package app.blink;

import android.graphics.Color;

import app.camera.Blink;
import app.camera.BlinkJob;
import app.camera.SolidColor;

import patterns.BlinkJobSnapshotKt;

import store.SettingsStore;

public final class LedPresets {
    public final SettingsStore blend;
    public final SolidColor offColor;
    public final Blink redTint;
    public final BlinkJob redFlow;
    public final SolidColor whiteColor;
    public final Blink whiteTint;
    public final SolidColor keyColor;
    public final SolidColor greenColor;
    public final SolidColor tintColor;
    public final BlinkJob TransitionFlow;
    public final BlinkJob SingleFlow;
    public final BlinkJob DoubleFlow;
    public final BlinkJob TripleFlow;

    public LedPresets(SettingsStore resources) {
        this.blend = resources;
        // The literal colors are 0xRRGGBB integers with a zero top byte: 16711680 is 0xFF0000,
        // 16777215 is 0xFFFFFF and 65280 is 0x00FF00.
        this.offColor = new SolidColor(0);
        this.redTint = new Blink(16711680);
        // Each BlinkJob wraps its own job body; the jobs built from BlinkJobSnapshotKt differ only
        // in the last constructor argument, which is 10, 9, 11 or 12.
        this.redFlow = new BlinkJob(new BlinkJobSnapshotKt(2, null, 10));
        this.whiteColor = new SolidColor(16777215);
        this.whiteTint = new Blink(16777215);
        this.keyColor = new SolidColor(16711680);
        this.greenColor = new SolidColor(65280);
        // Pink: hue 330, full saturation and value.
        this.tintColor = new SolidColor(Color.HSVToColor(new float[]{330.0F, 1.0F, 1.0F}));
        this.TransitionFlow = new BlinkJob(new BlinkJobBody(2, null));
        this.SingleFlow = new BlinkJob(new BlinkJobSnapshotKt(2, null, 9));
        this.DoubleFlow = new BlinkJob(new BlinkJobSnapshotKt(2, null, 11));
        this.TripleFlow = new BlinkJob(new BlinkJobSnapshotKt(2, null, 12));
    }
}
