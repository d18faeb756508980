/*
 * Wraps one of two boolean-driven actions as a coroutine lambda. Mode 0 calls a() on a g5_2 target
 * when the boolean is false. Any other mode passes the boolean to ga.g_2.a together with a Context
 * and RescheduleReceiver.class. invoke builds a fresh instance through create, which carries mode
 * and target over and stores the boolean in enabled, and then runs that instance's body at once.
 */
package app.dispatch;

import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import z0.g5_2;

public final class RescheduleSuspendAction extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    public boolean enabled;
    public final int mode;
    public final Object target;

    public RescheduleSuspendAction(int i, Continuation c, Object o) {
        super(2, c);
        this.mode = i;
        this.target = o;
    }

    @Override
    public final Continuation create(Object b, Continuation c) {
        switch (this.mode) {
            case 0: {
                RescheduleSuspendAction action = new RescheduleSuspendAction(0, c, (g5_2)this.target);
                // The unboxing cast throws if the argument is not a Boolean, and a null argument
                // throws NullPointerException.
                action.enabled = ((Boolean)b).booleanValue();
                return action;
            }
            default: {
                RescheduleSuspendAction action = new RescheduleSuspendAction(1, c, (Context)this.target);
                action.enabled = ((Boolean)b).booleanValue();
                return action;
            }
        }
    }

    @Override
    public final Object invoke(Object b2, Object c2) {
        switch (this.mode) {
            // The body never suspends, so invoke runs it directly and returns Unit rather than the
            // body's result.
            case 0: ((RescheduleSuspendAction)this.create((Boolean)b2, (Continuation)c2)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default: ((RescheduleSuspendAction)this.create((Boolean)b2, (Continuation)c2)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows a failure result before either action runs.
        kotlin.ResultKt.throwOnFailure(o);
        switch (this.mode) {
            case 0: boolean active = this.enabled;
                if (!active) {
                    ((g5_2)this.target).a();
                }
                return kotlin.Unit.INSTANCE;
            default: boolean receiverEnabled = this.enabled;
                ga.g_2.a((Context)this.target, RescheduleReceiver.class, receiverEnabled);
                return kotlin.Unit.INSTANCE;
        }
    }
}
