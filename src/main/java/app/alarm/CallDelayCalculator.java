/*
 * Maps a call state to a Long delay: 2500 when it equals Idle.INSTANCE, 0 for every other state.
 */
package app.alarm;

import com.renlatra.almetor.calls.CallState;
import com.renlatra.almetor.calls.Idle;

import functions.Function1;

public final class CallDelayCalculator implements Function1 {

    public static final CallDelayCalculator INSTANCE = new CallDelayCalculator();


    public CallDelayCalculator() {
        super();
    }


    @Override
    public final Object invoke(final Object value) {

        // Any argument that is not a CallState throws ClassCastException here.
        final CallState v = (CallState) value;

        if (v.equals(Idle.INSTANCE)) {
            return Long.valueOf(2500L);
        }

        return Long.valueOf(0L);

    }

}
