/*
 * Tracks the result and label of a suspended process call on a ClassMetadataVisitor. invokeSuspend
 * stores the resumed value, flags label and calls process again on the same final visitor, passing
 * null and this object.
 */
package app.flow2;

import continuation.Continuation2;

import coroutine.ContinuationState;

import metadata.ClassMetadataVisitor;

/** Continuation for the suspending ClassMetadataVisitor.process call. */
public final class SuspendWrapper extends ContinuationState {
   public int label;
   public Object result;
   public final ClassMetadataVisitor visitor;

   public SuspendWrapper(ClassMetadataVisitor visitor, Continuation2 completion) {
      super(completion);
      this.visitor = visitor;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed.
      this.label |= Integer.MIN_VALUE;
      return this.visitor.process(null, this);
   }
}
