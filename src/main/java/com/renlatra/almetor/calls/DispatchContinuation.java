/*
 * Resumption record for SupportUtils.process. On resume it stores the delivered value in result,
 * sets the sign bit of stateBits and calls process again with a null first argument and itself.
 */
package com.renlatra.almetor.calls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import support.util.SupportUtils;

/** Continuation state for SupportUtils.process. */
public final class DispatchContinuation extends ContinuationImpl {
  public final SupportUtils target;

  public DispatchContinuation(SupportUtils target, ContinuationImpl completion) {
    super(completion);
    this.target = target;
  }

  public Object result;
  public int stateBits;

  @Override
  public final Object invokeSuspend(Object arg0) {
    this.result = arg0;
    this.stateBits |= -2147483648;
    return target.process(null, this);
  }
}
