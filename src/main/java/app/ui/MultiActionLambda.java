/*
 * Bundles seven zero-argument actions behind one class, with caseId choosing the body and up to
 * four captured values held in arg1 to arg4. Each constructor fixes the case and the slot layout,
 * and each body casts the slots back in that layout. Several bodies start coroutines through
 * hn.e0_2.B and chain a follow-up action with invokeOnCompletion, so it runs only after that
 * coroutine ends. Case 2 returns null and the default case returns a new object; every other body
 * returns Unit.
 */
package app.ui;

import app.alarm.AlarmCallCoroutine;
import app.alarm.CallScreenModel;
import app.alarm.PhoneCallState;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.material3.SheetValue;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.work.impl.foreground.SystemForegroundService;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class MultiActionLambda implements functions.ZeroArgFunction {
    public final int caseId;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public MultiActionLambda(Function0 zeroArgFunction, CoroutineScope coroutineScope, z0.a4_2 actionService, Function0 zeroArgFunction2) {
        this.caseId = 0;
        this.arg1 = zeroArgFunction;
        this.arg2 = coroutineScope;
        this.arg4 = actionService;
        this.arg3 = zeroArgFunction2;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                Function0 changePrimaryAction = (Function0) this.arg1;
                CoroutineScope coroutineScope = (CoroutineScope) this.arg2;
                z0.a4_2 viewModel = (z0.a4_2) this.arg4;
                Function0 primaryAction = (Function0) this.arg3;
                // changePrimaryAction runs synchronously before the coroutine starts, and
                // primaryAction, wrapped in ActionLambda, fires only once the ActionRunner built
                // with 2 has completed.
                changePrimaryAction.invoke();
                hn.e0_2.B(coroutineScope, null, null, new ActionRunner(viewModel, null, 2), 3).invokeOnCompletion(new ActionLambda(0, primaryAction));
                break;
            case 1:
                od.g_2 statusViewModel = (od.g_2) this.arg1;
                Context context = (Context) this.arg3;
                PhoneCallState phoneState = (PhoneCallState) this.arg2;
                CallScreenModel viewModel2 = (CallScreenModel) this.arg4;
                // If starting the activity throws ActivityNotFoundException, kg.f_2.s is called
                // and AlarmCallCoroutine is never launched; the data URI is the phone number
                // appended to "tel:", with the speakerphone extra set to true.
                try {
                    // Places the call directly when allowed, otherwise opens the dialer.
                    context.startActivity(new Intent(wk.a0_2.Y(statusViewModel.getStatus()) ? "android.intent.action.CALL" : "android.intent.action.DIAL").putExtra("android.telecom.extra.START_CALL_WITH_SPEAKERPHONE", true).setData(Uri.parse("tel:".concat(phoneState.phoneNumber))));
                    hn.e0_2.B(ViewModelKt.getViewModelScope(viewModel2), null, null, new AlarmCallCoroutine(3, viewModel2, null), 3);
                } catch (ActivityNotFoundException e) {
                    kg.f_2.s();
                }
                // This runs after both the success path and the failure path, so the pending
                // request is cleared whether or not an activity started.
                viewModel2._startAlarmWithPhoneCallState.setValue(null);
                break;
            case 2:
                ga.m_2 this$0 = (ga.m_2) this.arg1;
                UUID id = (UUID) this.arg3;
                x9.m_2 foregroundInfo = (x9.m_2) this.arg2;
                Context context2 = (Context) this.arg4;
                String workSpecId = id.toString();
                // The spec is looked up by the UUID's string form; a missing spec, or one whose
                // b.a() is true, is reported through a4.e_2.t, and the case returns null without
                // touching the processor.
                fa.o_2 workSpec = this$0.c.d(workSpecId);
                if (workSpec == null || workSpec.b.a()) {
                    a4.e_2.t("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    return null;
                }
                y9.c_2 foregroundProcessor = this$0.b;
                // Under the lock on foregroundProcessor.k, the entry is removed from g; only if it
                // existed is it stored in f and used to start a foreground service, and field a is
                // created and acquired only while it is still null.
                synchronized (foregroundProcessor.k) {
                    x9.v_2.d().e(y9.c_2.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                    y9.b0_2 remove = (y9.b0_2) foregroundProcessor.g.remove(workSpecId);
                    if (remove != null) {
                        if (foregroundProcessor.a == null) {
                            (foregroundProcessor.a = ga.j.a(foregroundProcessor.b)).acquire();
                        }
                        foregroundProcessor.f.put(workSpecId, remove);
                        ContextCompat.startForegroundService(foregroundProcessor.b, ea.a_2.b(foregroundProcessor.b, a.a_2.l(remove.a), foregroundInfo));
                    }
                }
                fa.i_2 generationalId = a.a_2.l(workSpec);
                String str = ea.a_2.u;
                // This ACTION_NOTIFY intent is sent even when g held no entry. It carries the
                // notification id, service type and notification, plus the spec's id and
                // generation taken from a.a_2.l.
                Intent intent = new Intent(context2, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
                intent.putExtra("KEY_GENERATION", generationalId.b);
                context2.startService(intent);
                return null;
            case 3:
                Float newMinValue = (Float) this.arg1;
                v.d0_2 state = (v.d0_2) this.arg3;
                Float newMaxValue = (Float) this.arg2;
                v.c0_2 this_with = (v.c0_2) this.arg4;
                // Float.equals compares the boxed values, so passing the same bounds again changes
                // nothing. For example, with state.a 0.0 and state.b 1.0, new bounds 0.0 and 2.0
                // replace both, rebuild d, set state.s.b to true, clear e and set f.
                if (!newMinValue.equals(state.a) || !newMaxValue.equals(state.b)) {
                    state.a = newMinValue;
                    state.b = newMaxValue;
                    state.d = new v.i1_2(this_with, v.d_2.j, newMinValue, newMaxValue, null);
                    state.s.b.setValue(Boolean.TRUE);
                    state.e = false;
                    state.f = true;
                }
                return Unit.INSTANCE;
            case 4:
                z0.a4_2 viewModel3 = (z0.a4_2) this.arg4;
                v.b1_2 primary = (v.b1_2) this.arg1;
                v.b1_2 secondary = (v.b1_2) this.arg3;
                v.b1_2 tertiary = (v.b1_2) this.arg2;
                // The four-argument constructor taking three v.b1_2 values puts them in arg1, arg3
                // and arg2, matching these casts.
                viewModel3.d = primary;
                viewModel3.e = secondary;
                viewModel3.b = tertiary;
                break;
            case 5:
                z0.a4_2 viewModel4 = (z0.a4_2) this.arg4;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.arg2;
                v.c_2 callback = (v.c_2) this.arg3;
                Function0 mainAction = (Function0) this.arg1;
                // If the sheet is Expanded and its anchors include PartiallyExpanded, this starts
                // the callback coroutine and the ActionRunner built with 3, then returns without
                // running mainAction. Otherwise the ActionRunner built with 4 runs, and mainAction
                // follows on completion.
                if (((SheetValue) viewModel4.c.g.getValue()) == SheetValue.Expanded) {
                    a1.c1_2 anchorsSnapshot = viewModel4.c.d();
                    SheetValue sheetValue = SheetValue.PartiallyExpanded;
                    if (anchorsSnapshot.a.containsKey(sheetValue)) {
                        hn.e0_2.B(coroutineScope2, null, null, new x.k0_2(4, null, callback), 3);
                        hn.e0_2.B(coroutineScope2, null, null, new ActionRunner(viewModel4, null, 3), 3);
                        return Unit.INSTANCE;
                    }
                }
                hn.e0_2.B(coroutineScope2, null, null, new ActionRunner(viewModel4, null, 4), 3).invokeOnCompletion(new ActionLambda(8, mainAction));
                break;
            default:
                Function0 primaryAction2 = (Function0) this.arg1;
                Function0 ringAction = (Function0) this.arg3;
                SheetValue initialValue = (SheetValue) this.arg2;
                Function1 call = (Function1) this.arg4;
                // Acts as a factory, returning a new z0.a4_2 built from the four slots instead of
                // Unit.
                return new z0.a4_2(primaryAction2, ringAction, initialValue, call);
        }
        return Unit.INSTANCE;
    }

    /**
     * obj, obj2, obj3 and obj4 go to arg1, arg3, arg2 and arg4, and i is the case number.
     */
    public MultiActionLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.caseId = i;
        this.arg1 = obj;
        this.arg3 = obj2;
        this.arg2 = obj3;
        this.arg4 = obj4;
    }

    public MultiActionLambda(z0.a4_2 viewModel, CoroutineScope coroutineScope, v.c_2 callback, Function0 zeroArgFunction) {
        this.caseId = 5;
        this.arg4 = viewModel;
        this.arg2 = coroutineScope;
        this.arg3 = callback;
        this.arg1 = zeroArgFunction;
    }

    public MultiActionLambda(z0.a4_2 viewModel, v.b1_2 primary, v.b1_2 secondary, v.b1_2 tertiary) {
        this.caseId = 4;
        this.arg4 = viewModel;
        this.arg1 = primary;
        this.arg3 = secondary;
        this.arg2 = tertiary;
    }
}
