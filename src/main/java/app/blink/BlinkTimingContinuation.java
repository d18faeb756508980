/*
 * Saves the state of a suspended UnderSquareKt.pollAndDelay call: a controller, two longs, two
 * ints, the last result and a label. invokeSuspend records the resumed value, flags label and
 * calls pollAndDelay again with this object.
 */
package app.blink;

import app.camera.CameraLedController;

import continuation.Continuation2;

import coroutine.ContinuationState;

import timing.UnderSquareKt;

/** Continuation for the suspending UnderSquareKt.pollAndDelay call. */
public final class BlinkTimingContinuation extends ContinuationState {
   public CameraLedController L$0;
   public long J$0;
   public long J$1;
   public int I$0;
   public int I$1;
   public Object result;
   public int label;

   public BlinkTimingContinuation(Continuation2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed.
      this.label |= Integer.MIN_VALUE;
      return UnderSquareKt.pollAndDelay(null, 0L, 0L, 0, 0, this);
   }
}
