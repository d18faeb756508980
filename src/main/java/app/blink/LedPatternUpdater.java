/*
 * Builds a new LedSettings from a given one with one of two pattern fields set to a stored
 * LedPattern. invoke lets create make a fresh instance holding the settings and runs its
 * invokeSuspend with Unit at once, which returns the copy without suspending.
 */
package app.blink;

import com.renlatra.almetor.settings.model.LedSettings;

import continuation.Continuation2;

import coroutine.BaseContinuation;

import function.BinaryFunction;

import kotlin.ResultKt;
import kotlin.Unit;

import options.LedPattern;

/** Replaces one of the LED pattern settings, chosen by index, with the given pattern. */
public final class LedPatternUpdater extends BaseContinuation implements BinaryFunction {
   /**
    * Holds the input LedSettings that create assigns, not an outcome.
    */
   public Object result;
   public final LedPattern pattern;
   public final int index;

   public LedPatternUpdater(LedPattern pattern, Continuation2 completion, int index) {
      super(2, completion);
      this.index = index;
      this.pattern = pattern;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      LedPatternUpdater updater;
      // Only index 0 is kept as it is; every other index becomes 1.
      switch(this.index) {
      case 0:
         updater = new LedPatternUpdater(this.pattern, completion, 0);
         updater.result = value;
         return updater;
      default:
         updater = new LedPatternUpdater(this.pattern, completion, 1);
         updater.result = value;
         return updater;
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      LedSettings current = (LedSettings)value;
      Continuation2 continuation = (Continuation2)completion;
      switch(this.index) {
      case 0:
         return ((LedPatternUpdater)this.create(current, continuation)).invokeSuspend(Unit.INSTANCE);
      default:
         return ((LedPatternUpdater)this.create(current, continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      switch(this.index) {
         case 0: {
            LedSettings current = (LedSettings)this.result;
            ResultKt.throwOnFailure(outcome);
            // With copy$default a set bit keeps the current value. 111 is binary 1101111, so only
            // bit 4 is clear and the fifth field takes pattern.
            return LedSettings.copy$default(current, null, null, null, null, this.pattern, null, null, 111);
         }
         default: {
            LedSettings current = (LedSettings)this.result;
            ResultKt.throwOnFailure(outcome);
            // 119 is binary 1110111, which clears bit 3, so any index but 0 replaces the fourth
            // field.
            return LedSettings.copy$default(current, null, null, null, this.pattern, null, null, null, 119);
         }
      }
   }
}
