/*
 * Acts as a zero-argument action that reads the captured state's current value and hands it to the
 * callback, cast by caseId to a String, a ContactPriority or a MuteDuration. The read happens when
 * the action runs, so the callback gets whatever value the state holds at that moment.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.contacts.MuteDuration;
import app.contacts.ContactPriority;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateValueLambda implements Function0 {
    public final int caseId;
    public final Function1 callback;
    public final MutableState state;

    public StateValueLambda(Function1 function1, MutableState mutableState, int i) {
        this.caseId = i;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                State valueState = this.state;
                // The callback is skipped whenever en.h_2.y0 returns true for the text; otherwise
                // the value is read again for the call.
                if (!en.h_2.y0((String) valueState.getValue())) {
                    String str = (String) valueState.getValue();
                    this.callback.invoke(str);
                }
                return unit;
            case 1:
                ContactPriority priority = (ContactPriority) this.state.getValue();
                this.callback.invoke(priority);
                return unit;
            default:
                MuteDuration duration = (MuteDuration) this.state.getValue();
                this.callback.invoke(duration);
                return unit;
        }
    }
}
