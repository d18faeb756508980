/*
 * Saves a controller, an int and a long for a suspended BlinkJobSnapshotKt.runShortSequence call,
 * along with the result and label. When resumed, invokeSuspend records the value, flags label and
 * re-enters runShortSequence, passing itself as the continuation.
 */
package app.blink;

import app.camera.CameraLedController;

import continuation.Continuation2;

import coroutine.ContinuationState;

import patterns.BlinkJobSnapshotKt;

/** Continuation for the suspending BlinkJobSnapshotKt.runShortSequence call. */
public final class PatternContinuation extends ContinuationState {
   public CameraLedController L$0;
   public int I$0;
   public long J$0;
   public Object result;
   public int label;

   public PatternContinuation(Continuation2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed.
      this.label |= Integer.MIN_VALUE;
      return BlinkJobSnapshotKt.runShortSequence(null, 0, 0L, this);
   }
}
