/*
 * LED effect that passes the supplied function to LedEffect unchanged and adds nothing else.
 */
package app.camera;

import app.led.LedEffect;

public final class BlinkJob extends LedEffect {

    public BlinkJob(qk.p_2 function2) {
        super(function2);
    }
}
