package com.renlatra.almetor.calls;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for CallerIdFilter.emit. */
public final class TaskContinuation extends ContinuationImpl {
  public final CallerIdFilter target;

  public TaskContinuation(CallerIdFilter target, Continuation completion) {
    super(completion);
    this.target = target;
  }

  public Object result;
  public int stateBits;

  @Override
  public final Object invokeSuspend(Object arg0) {
    this.result = arg0;
    // Sets the sign bit, Integer.MIN_VALUE, on stateBits before this continuation is passed back
    // to emit.
    this.stateBits |= -2147483648;
    return target.emit(null, this);
  }
}
