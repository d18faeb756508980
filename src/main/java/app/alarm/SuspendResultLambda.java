/*
 * Combines six inputs into one UI state object. invoke casts five values and a continuation,
 * copies the values into the fields of a fresh instance of the same kind, and then runs
 * invokeSuspend on it, which reads the fields back and builds the result. Kind 0 produces a
 * HomeScreenState and any other kind produces a ButtonServiceState. The two branches share the
 * same fields, so settings, primary and fallback hold different types depending on kind, and
 * invoke must fill them before invokeSuspend reads them.
 */
package app.alarm;

import app.callbutton.ButtonServiceState;
import com.renlatra.almetor.calls.CallRecord;
import com.renlatra.almetor.settings.model.KeybindingSettings;
import coroutines.Continuation2;
import functions.Function6;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import suspend.SuspendBlock;

public final class SuspendResultLambda extends SuspendBlock
        implements Function6 {
    /**
     * Selects the branch in both methods: 0 builds the home-screen state and anything else builds
     * the button-service state. invoke's default branch always creates kind 1.
     */
    public final int kind;
    public List items;
    public boolean enabled;
    public Object settings;
    public Object primary;
    public Object fallback;

    public SuspendResultLambda(int kind, Continuation2 continuation) {
        // Passes 6 to the superclass, matching the six parameters that Function6 takes.
        super(6, continuation);
        this.kind = kind;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = this.items;
                SelectedContact selectedContact = (SelectedContact) this.settings;
                boolean isEnabled = this.enabled;
                CallState callState = (CallState) this.primary;
                CallState fallbackState = (CallState) this.fallback;
                // Rethrows if the incoming result is a failure, before any state is built. invoke
                // passes Unit.INSTANCE, which is not a failure.
                ResultKt.throwOnFailure(obj);
                // A null call state falls back to the second call state. The literal 972 is handed
                // to HomeScreenState unchanged.
                return new HomeScreenState(list, isEnabled, selectedContact, callState == null ? fallbackState : callState, 972);
            }
            default: {
                KeybindingSettings keybindingSettings = (KeybindingSettings) this.settings;
                CallRecord callRecord = (CallRecord) this.primary;
                String text = (String) this.fallback;
                List list = this.items;
                boolean isEnabled = this.enabled;
                ResultKt.throwOnFailure(obj);
                // Only whether text is null reaches the state, as a boolean; the string itself is
                // not kept.
                return new ButtonServiceState(keybindingSettings, callRecord, text != null, list, isEnabled);
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                SelectedContact selectedContact = (SelectedContact) obj2;
                boolean isEnabled = ((Boolean) obj3).booleanValue();
                CallState callState = (CallState) obj4;
                CallState fallbackState = (CallState) obj5;
                Continuation2 continuation = (Continuation2) obj6;
                // Each call builds its own instance instead of writing into this one, so separate
                // invocations never share these fields.
                SuspendResultLambda suspendResultLambda = new SuspendResultLambda(0, continuation);
                suspendResultLambda.items = list;
                suspendResultLambda.settings = selectedContact;
                suspendResultLambda.enabled = isEnabled;
                suspendResultLambda.primary = callState;
                suspendResultLambda.fallback = fallbackState;
                return suspendResultLambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                KeybindingSettings keybindingSettings = (KeybindingSettings) obj;
                CallRecord callRecord = (CallRecord) obj2;
                String text = (String) obj3;
                List list = (List) obj4;
                boolean isEnabled = ((Boolean) obj5).booleanValue();
                Continuation2 continuation = (Continuation2) obj6;
                SuspendResultLambda suspendResultLambda = new SuspendResultLambda(1, continuation);
                suspendResultLambda.settings = keybindingSettings;
                suspendResultLambda.primary = callRecord;
                suspendResultLambda.fallback = text;
                suspendResultLambda.items = list;
                suspendResultLambda.enabled = isEnabled;
                return suspendResultLambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }
}
