/*
 * Builds the content of the profile image dialog. Each call either creates three zero-argument
 * callbacks or reuses them from the composer, then passes them with a modifier to
 * ChangeProfileImageDialog. A callback is rebuilt only when one of the values it captures reports
 * a change or L returns c1.p_2.a. When O returns false, nothing is built and R is called instead.
 */
package app.ui;

import c1.i_2;
import c1.u_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import z0.a4_2;

public final class ScreenContent implements qk.q_2 {
    public final Function0 onStart;
    public final CoroutineScope scope;
    public final a4_2 viewModel;
    public final Function0 onAccept;
    public final Function0 onDecline;
    public final Function0 onDismiss;

    public ScreenContent(
            Function0 zeroArgFunction,
            CoroutineScope coroutineScope,
            a4_2 serviceViewModel,
            Function0 coroutineScope2,
            Function0 serviceViewModel2,
            Function0 zeroArgFunction2
            ) {

        this.onStart = zeroArgFunction;
        this.scope = coroutineScope;
        this.viewModel = serviceViewModel;
        this.onAccept = coroutineScope2;
        this.onDecline = serviceViewModel2;
        this.onDismiss = zeroArgFunction2;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        u_2 composer = (u_2) obj2;
        int changedFlag = (Integer) obj3;
        // Bit 0 of changedFlag goes to O, along with whether bits 0 and 4 (mask 17) differ from
        // exactly 16. For example, 16 makes the second test false, while 17 makes it true.
        if (composer.O(changedFlag & 1, (changedFlag & 17) != 16)) {
            // The non-short-circuit | runs every f and h call even after one returns true, so the
            // number of calls per pass stays fixed.
            boolean changedKey = composer.f(this.onStart) | composer.h(this.scope)
                    | composer.f(this.viewModel);
            Object cachedValue = composer.L();
            i_2 rememberComposerNO = c1.p_2.a;

            Function0 effectHandler;
            // On a change or when L returned c1.p_2.a, a new kind-0 EffectAction is built and
            // stored with i0; otherwise the object from L is reused.
            if (changedKey || cachedValue == rememberComposerNO) {
                cachedValue = new EffectAction(this.onStart, this.scope, this.viewModel, 0);
                composer.i0(cachedValue);
            }
            effectHandler = (Function0) cachedValue;
            boolean changedOnAccept = (
                            composer.f(this.onAccept) |
                            composer.h(this.scope))
                    | composer.f(this.viewModel);

            Object callbackAccept = composer.L();
            Function0 successCallback;
            if (changedOnAccept || callbackAccept == rememberComposerNO) {
                callbackAccept = new EffectAction(this.onAccept, this.scope, this.viewModel, 1);
                composer.i0(callbackAccept);
            }
            successCallback = (Function0) callbackAccept;

            // This callback captures onDismiss as well, so a change to onDismiss alone also
            // rebuilds the MultiActionLambda.
            boolean callbackZero = composer.f(this.onDecline) | composer.h(this.scope)
                            | composer.f(this.viewModel) | composer.f(this.onDismiss);

            Object actionFactory = composer.L();

            if (callbackZero || actionFactory == rememberComposerNO) {
                actionFactory = new MultiActionLambda(
                        this.onDecline,
                        this.scope,
                        this.viewModel,
                        this.onDismiss
                );
                composer.i0(actionFactory);
            }

            Function0 actionRow = (Function0) actionFactory;
            q1.p_2 modifier = c0.b_2.l(q1.m_2.a);

            // The three callbacks go in order: the kind-0 action, the kind-1 action, then the
            // MultiActionLambda. Both trailing ints are 0.
            AccountScreens.ChangeProfileImageDialog(
                    effectHandler,
                    successCallback,
                    actionRow,
                    modifier,
                    composer,
                    0,
                    0
            );
        }
        else {
           composer.R();
        }
        return Unit.INSTANCE;
    }
}
