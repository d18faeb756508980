/*
 * Zero-argument action that hands a fixed value to its callback: variant 0 passes false, 1 passes
 * sound mode, 2 passes vibrate mode, and any other value passes mute. It returns Unit and keeps no
 * state beyond the callback.
 */
package app.alarm;

import app.ringer.VibrateMode;
import functions.Function1;
import functions.ZeroArgFunction;

public final class RingerModeAction implements ZeroArgFunction {

    public final int variant;

    public final Function1 callback;

    public RingerModeAction(Function1 function1, int variant) {
        this.variant = variant;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(Boolean.FALSE);
                break;
            case 1:
                this.callback.invoke(VibrateMode.SOUND);
                break;
            case 2:
                this.callback.invoke(VibrateMode.VIBRATE);
                break;
            default:
                this.callback.invoke(VibrateMode.MUTE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
