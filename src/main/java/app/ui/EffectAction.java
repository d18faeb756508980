/*
 * Zero-argument action whose kind decides what invoke does. Kinds 0 and 1 call onComplete, then
 * launch an ActionRunner on scope. Kind 2 launches one only when a check on viewModel against
 * Hidden passes, and ties onComplete to that job's completion. Any other kind branches on the
 * ordinal of viewModel's current state value.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import z0.a4_2;
import z0.b4_2;
import z0.v1_2;

public final class EffectAction implements Function0 {
    public final int kind;
    public final a4_2 viewModel;
    public final CoroutineScope scope;
    public final Function0 onComplete;

    /**
     * Used for kinds 0 and 1 or any caller-supplied kind; the parameter named second goes to
     * onComplete and second2 to viewModel.
     */
    public EffectAction(Function0 second, CoroutineScope third, a4_2 second2, int i10) {

        this.kind = i10;
        this.onComplete = second;
        this.scope = third;
        this.viewModel = second2;
    }

    public EffectAction(a4_2 callbackActionCall, CoroutineScope action, Function0 zeroArgFunction) {
        this.kind = 2;
        this.viewModel = callbackActionCall;
        this.scope = action;
        this.onComplete = zeroArgFunction;
    }

    public EffectAction(a4_2 zeroArgFunctionViewModel, Function0 action, CoroutineScope second2) {
        this.kind = 3;
        this.viewModel = zeroArgFunctionViewModel;
        this.onComplete = action;
        this.scope = second2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.onComplete.invoke();

                // The third ActionRunner argument is its own kind, 0 here and 1 in the next case,
                // so these two branches differ only in the job launched.
                ActionRunner action = new ActionRunner(this.viewModel, null, 0);
                CoroutineScope coroutineScope = this.scope;
                hn.e0_2.B(coroutineScope, null, null, action, 3);

                return Unit.INSTANCE;
            }
            case 1: {
                this.onComplete.invoke();

                ActionRunner action2 = new ActionRunner(this.viewModel, null, 1);
                CoroutineScope coroutineScope2 = this.scope;

                hn.e0_2.B(coroutineScope2, null, null, action2, 3);

                return Unit.INSTANCE;
            }
            case 2: {
                a4_2 viewModel = this.viewModel;

                // The Boolean is unboxed, so a null result throws NullPointerException. When it is
                // false, nothing is launched and onComplete is not reached.
                boolean isHidden = (Boolean) viewModel.c.d.invoke(b4_2.Hidden);

                if (isHidden) {

                    ActionRunner action = new ActionRunner(viewModel, null, 6);

                    // Instead of being called here, onComplete is wrapped with viewModel in a v1_2
                    // and registered through invokeOnCompletion on the launched job.
                    hn.e0_2.B(this.scope, null, null, action, 3)
                            .invokeOnCompletion(new v1_2(viewModel, this.onComplete, 0));

                }
                return Unit.INSTANCE;
            }
            default: {
                a4_2 viewModel4 = this.viewModel;
                // Ordinal 1 only calls onComplete, ordinal 2 launches ActionRunner kind 7, and
                // every other ordinal, including 0, launches kind 8.
                b4_2 state = (b4_2) viewModel4.c.g.getValue();
                int ordinal = state.ordinal();
                if (ordinal != 1) {
                    CoroutineScope coroutineScope = this.scope;
                    if (ordinal != 2) {
                        ActionRunner action6 = new ActionRunner(viewModel4, null, 8);
                        hn.e0_2.B(coroutineScope, null, null, action6, 3);

                    } else {

                        ActionRunner action = new ActionRunner(viewModel4, null, 7);
                        hn.e0_2.B(coroutineScope, null, null, action, 3);
                    }
                } else {
                    this.onComplete.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
