/*
 * Resumption record for CallRepository.load. It keeps the repository, the value delivered on
 * resume and a flag word, and each resume re-enters load with this same object.
 */
package com.renlatra.almetor.calls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for CallRepository.load. */
public final class StateContinuation extends ContinuationImpl {
  public final CallRepository target;

  public StateContinuation(CallRepository target, ContinuationImpl completion) {
    super(completion);
    this.target = target;
  }

  public Object result;
  public int stateBits;

  @Override
  public final Object invokeSuspend(Object arg0) {
    this.result = arg0;
    this.stateBits |= -2147483648;
    return target.load(this);
  }
}
