/*
 * Writes each float the slider reports into the held SliderState; both classId branches do the
 * same.
 */
package app.player.ui;

import functions.OneArgFunction;

import kotlin.Unit;

import androidx.compose.material3.SliderState;

public final class SliderValueChange implements OneArgFunction {
    public final int classId;
    public final SliderState positionState;

    public SliderValueChange(SliderState sliderState, int classId) {
        this.classId = classId;
        this.positionState = sliderState;
    }

    @Override // functions.OneArgFunction
    public final Object invoke(Object obj) {
        // The argument must be a Float: another type throws ClassCastException, and null throws
        // NullPointerException while unboxing.
        float floatValue = (Float) obj;
        Unit unit = Unit.INSTANCE;
        SliderState sliderState = this.positionState;
        switch (this.classId) {
            case 0:
                sliderState.setValue(floatValue);
                return unit;
            default:
                sliderState.setValue(floatValue);
                return unit;
        }
    }
}
