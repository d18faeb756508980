package com.renlatra.almetor.calls;

import app.alarm.SwitchSuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for SwitchSuspendLambda.emit. */
public final class ConnectContinuation extends ContinuationImpl {
  public final SwitchSuspendLambda outer;

  public ConnectContinuation(SwitchSuspendLambda outer, Continuation completion) {
    super(completion);
    this.outer = outer;
  }

  public Object result;
  public int stateBits;

  @Override
  public final Object invokeSuspend(Object arg0) {
    this.result = arg0;
    // -2147483648 is Integer.MIN_VALUE, the sign bit. It is set on stateBits before this
    // continuation is passed back into emit.
    this.stateBits |= -2147483648;
    return outer.emit(null, this);
  }
}
