/*
 * Coroutine body that reads an AccountDetailsState from stateFlow. If that state's flag for this
 * kind is set, it calls onReset and clears two values on the DeepLinkViewModel. Kind 0 tests
 * navigateToDelete and every other kind tests navigateToPhoneVerification. invoke builds a fresh
 * copy bound to the given continuation, runs invokeSuspend on it once and returns Unit.
 */
package app.ui;

import c1.a1_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateResetLambda extends SuspendLambda implements Function2 {
    public final int kind;
    public final DeepLinkViewModel state;
    public final a1_2 stateFlow;
    public final Function0 onReset;

    public StateResetLambda(Function0 onReset, DeepLinkViewModel deepLinkViewModel, a1_2 mutableState, Continuation continuation, int kind) {
        // The 2 is the lambda's arity, matching Function2.
        super(2, continuation);
        this.kind = kind;
        this.onReset = onReset;
        this.state = deepLinkViewModel;
        this.stateFlow = mutableState;
    }

    @Override // SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        switch (this.kind) {
            case 0:
                return new StateResetLambda(this.onReset, this.state, this.stateFlow, continuation, 0);
            default:
                // Non-zero kinds become 1 in the copy; for example, a lambda built with kind 5
                // yields a kind-1 copy.
                return new StateResetLambda(this.onReset, this.state, this.stateFlow, continuation, 1);
        }
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The first argument reaches create but is not stored, and the copy's
                // invokeSuspend result is dropped in favour of Unit.
                StateResetLambda stateResetLambda = (StateResetLambda) create(obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                stateResetLambda.invokeSuspend(unit);
                return unit;
            default:
                StateResetLambda stateResetLambda2 = (StateResetLambda) create(obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                stateResetLambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // Rethrows if the resumed value is a failure; the Unit passed by invoke lets it
                // continue.
                ResultKt.throwOnFailure(obj);
                AccountDetailsState accountDetailsState = (AccountDetailsState) this.stateFlow.getValue();
                // A null state or a false flag changes nothing. Otherwise onReset runs before
                // n(null, false) is called on dialogVisible and then on sheetVisible.
                if (accountDetailsState != null && accountDetailsState.navigateToDelete) {
                    this.onReset.invoke();
                    DeepLinkViewModel deepLinkViewModel = this.state;
                    deepLinkViewModel.dialogVisible.n(null, false);
                    deepLinkViewModel.sheetVisible.n(null, false);
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                AccountDetailsState accountDetailsState2 = (AccountDetailsState) this.stateFlow.getValue();
                // Same sequence as kind 0, gated on navigateToPhoneVerification instead of
                // navigateToDelete.
                if (accountDetailsState2 != null && accountDetailsState2.navigateToPhoneVerification) {
                    this.onReset.invoke();
                    DeepLinkViewModel deepLinkViewModel2 = this.state;
                    deepLinkViewModel2.dialogVisible.n(null, false);
                    deepLinkViewModel2.sheetVisible.n(null, false);
                }
                return Unit.INSTANCE;
        }
    }
}
