/*
 * Produces an updated AccountDetailsState from a state and a boolean, with caseId choosing which
 * single field the boolean replaces. e never uses the receiving instance's own fields. It builds a
 * fresh instance of the same case with arity 3, loads L$0 and Z$0, runs invokeSuspend at once and
 * returns the new state directly. Each body rebuilds the state through AccountDetailsState.copy,
 * passing the new value in one argument position. The last argument is a mask with only that
 * position's bit cleared.
 */
package app.ui;

import app.account.AccountInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateUpdateCoroutine extends SuspendLambda implements qk.q_2 {
    public final int caseId;
    public AccountDetailsState L$0;
    public boolean Z$0;

    /**
     * i is the arity handed to SuspendLambda and i2 is the case; e always passes 3 as the arity.
     */
    public StateUpdateCoroutine(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.caseId = i2;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.caseId) {
            case 0:
                AccountDetailsState accountDetailsState = (AccountDetailsState) obj;
                boolean flag = ((Boolean) obj2).booleanValue();
                Continuation continuation = (Continuation) obj3;
                StateUpdateCoroutine stateUpdateCoroutine = new StateUpdateCoroutine(3, continuation, 0);
                stateUpdateCoroutine.L$0 = accountDetailsState;
                stateUpdateCoroutine.Z$0 = flag;
                return stateUpdateCoroutine.invokeSuspend(Unit.INSTANCE);
            case 1:
                AccountDetailsState accountDetailsState2 = (AccountDetailsState) obj;
                boolean flag2 = ((Boolean) obj2).booleanValue();
                Continuation continuation2 = (Continuation) obj3;
                StateUpdateCoroutine stateUpdateCoroutine2 = new StateUpdateCoroutine(3, continuation2, 1);
                stateUpdateCoroutine2.L$0 = accountDetailsState2;
                stateUpdateCoroutine2.Z$0 = flag2;
                return stateUpdateCoroutine2.invokeSuspend(Unit.INSTANCE);
            case 2:
                AccountDetailsState accountDetailsState3 = (AccountDetailsState) obj;
                boolean flag3 = ((Boolean) obj2).booleanValue();
                Continuation continuation3 = (Continuation) obj3;
                StateUpdateCoroutine stateUpdateCoroutine3 = new StateUpdateCoroutine(3, continuation3, 2);
                stateUpdateCoroutine3.L$0 = accountDetailsState3;
                stateUpdateCoroutine3.Z$0 = flag3;
                return stateUpdateCoroutine3.invokeSuspend(Unit.INSTANCE);
            case 3:
                AccountDetailsState accountDetailsState4 = (AccountDetailsState) obj;
                boolean flag4 = ((Boolean) obj2).booleanValue();
                Continuation continuation4 = (Continuation) obj3;
                StateUpdateCoroutine stateUpdateCoroutine4 = new StateUpdateCoroutine(3, continuation4, 3);
                stateUpdateCoroutine4.L$0 = accountDetailsState4;
                stateUpdateCoroutine4.Z$0 = flag4;
                return stateUpdateCoroutine4.invokeSuspend(Unit.INSTANCE);
            default:
                AccountDetailsState accountDetailsState5 = (AccountDetailsState) obj;
                boolean flag5 = ((Boolean) obj2).booleanValue();
                Continuation continuation5 = (Continuation) obj3;
                StateUpdateCoroutine stateUpdateCoroutine5 = new StateUpdateCoroutine(3, continuation5, 4);
                stateUpdateCoroutine5.L$0 = accountDetailsState5;
                stateUpdateCoroutine5.Z$0 = flag5;
                return stateUpdateCoroutine5.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseId) {
            case 0:
                AccountDetailsState accountDetailsState = this.L$0;
                boolean z = this.Z$0;
                ResultKt.throwOnFailure(obj);
                // 239 is 255 minus 16, so only bit 4 is clear, matching the fifth argument where
                // the flag is passed.
                return AccountDetailsState.copy(accountDetailsState, null, null, null, null, z, false, false, false, 239);
            case 1:
                AccountDetailsState accountDetailsState2 = this.L$0;
                boolean z2 = this.Z$0;
                ResultKt.throwOnFailure(obj);
                // 223 is 255 minus 32, clearing bit 5 for the sixth argument.
                return AccountDetailsState.copy(accountDetailsState2, null, null, null, null, false, z2, false, false, 223);
            case 2:
                AccountDetailsState accountDetailsState3 = this.L$0;
                boolean z3 = this.Z$0;
                ResultKt.throwOnFailure(obj);
                // The nested AccountInfo is rebuilt with its phone number, email and verified
                // value carried over and the flag placed third. 251 is 255 minus 4, clearing bit 2
                // for the third argument of copy.
                AccountInfo accountInfo = accountDetailsState3.phoneNumberState;
                String phoneNumber = accountInfo.phoneNumber;
                boolean verified = accountInfo.verified;
                String email = accountInfo.email;
                return AccountDetailsState.copy(accountDetailsState3, null, null, new AccountInfo(phoneNumber, email, z3, verified), null, false, false, false, false, 251);
            case 3:
                AccountDetailsState accountDetailsState4 = this.L$0;
                boolean z4 = this.Z$0;
                ResultKt.throwOnFailure(obj);
                // 191 is 255 minus 64, clearing bit 6 for the seventh argument.
                return AccountDetailsState.copy(accountDetailsState4, null, null, null, null, false, false, z4, false, 191);
            default:
                AccountDetailsState accountDetailsState5 = this.L$0;
                boolean z5 = this.Z$0;
                ResultKt.throwOnFailure(obj);
                // Unlike the other cases, this one stores the inverted flag, so false in gives
                // true. 127 is 255 minus 128, clearing bit 7 for the eighth argument.
                return AccountDetailsState.copy(accountDetailsState5, null, null, null, null, false, false, false, !z5, 127);
        }
    }
}
