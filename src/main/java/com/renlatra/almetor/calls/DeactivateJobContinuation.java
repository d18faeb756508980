/*
 * Resumption record for DeactivateAlarmJob.doWork. It keeps the job, the value delivered on resume
 * and a flag word, and each resume re-enters doWork with this same object.
 */
package com.renlatra.almetor.calls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for DeactivateAlarmJob.doWork. */
public final class DeactivateJobContinuation extends ContinuationImpl {
  public final DeactivateAlarmJob job;

  public DeactivateJobContinuation(DeactivateAlarmJob job, ContinuationImpl completion) {
    super(completion);
    this.job = job;
  }

  public Object result;
  public int stateBits;

  @Override
  public final Object invokeSuspend(Object arg0) {
    this.result = arg0;
    this.stateBits |= -2147483648;
    return job.doWork(this);
  }
}
