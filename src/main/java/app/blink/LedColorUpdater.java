/*
 * Builds a new LedSettings from a given one with one of its color fields set to a stored LedColor,
 * acting as a two-argument suspend function. invoke casts its arguments and lets create make a
 * fresh instance holding the settings. It then runs that instance's invokeSuspend with Unit at
 * once, which returns the copy without suspending. Only index decides which field changes.
 */
package app.blink;

import com.renlatra.almetor.settings.model.LedSettings;

import continuation.Continuation2;

import coroutine.BaseContinuation;

import function.BinaryFunction;

import kotlin.ResultKt;
import kotlin.Unit;

import options.LedColor;

/** Replaces one of the LED color settings, chosen by index, with the given color. */
public final class LedColorUpdater extends BaseContinuation implements BinaryFunction {
   /**
    * Despite its name, holds the input LedSettings to copy rather than an outcome; create sets it
    * on the new instance.
    */
   public Object result;
   public final LedColor color;
   public final int index;

   public LedColorUpdater(LedColor color, Continuation2 completion, int index) {
      super(2, completion);
      this.index = index;
      this.color = color;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      LedColorUpdater updater;
      // Indices 0 to 3 are carried over as they are; any other value becomes 4, which the default
      // branches handle.
      switch(this.index) {
      case 0:
         updater = new LedColorUpdater(this.color, completion, 0);
         updater.result = value;
         return updater;
      case 1:
         updater = new LedColorUpdater(this.color, completion, 1);
         updater.result = value;
         return updater;
      case 2:
         updater = new LedColorUpdater(this.color, completion, 2);
         updater.result = value;
         return updater;
      case 3:
         updater = new LedColorUpdater(this.color, completion, 3);
         updater.result = value;
         return updater;
      default:
         updater = new LedColorUpdater(this.color, completion, 4);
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
         return ((LedColorUpdater)this.create(current, continuation)).invokeSuspend(Unit.INSTANCE);
      case 1:
         return ((LedColorUpdater)this.create(current, continuation)).invokeSuspend(Unit.INSTANCE);
      case 2:
         return ((LedColorUpdater)this.create(current, continuation)).invokeSuspend(Unit.INSTANCE);
      case 3:
         return ((LedColorUpdater)this.create(current, continuation)).invokeSuspend(Unit.INSTANCE);
      default:
         return ((LedColorUpdater)this.create(current, continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      // Index 0 sets the seventh field, 1 the second, 2 the third, 3 the sixth, and any other
      // index the first.
      switch(this.index) {
         case 0: {
            LedSettings current = (LedSettings)this.result;
            ResultKt.throwOnFailure(outcome);
            // A set mask bit keeps the current value, as in Kotlin copy$default. 63 is binary
            // 0111111, so only bit 6 is clear and the seventh field takes color.
            return LedSettings.copy$default(current, null, null, null, null, null, null, this.color, 63);
         }
         case 1: {
            LedSettings current = (LedSettings)this.result;
            ResultKt.throwOnFailure(outcome);
            return LedSettings.copy$default(current, null, this.color, null, null, null, null, null, 125);
         }
         case 2: {
            LedSettings current = (LedSettings)this.result;
            ResultKt.throwOnFailure(outcome);
            return LedSettings.copy$default(current, null, null, this.color, null, null, null, null, 123);
         }
         case 3: {
            LedSettings current = (LedSettings)this.result;
            ResultKt.throwOnFailure(outcome);
            // 95 is binary 1011111: bit 5 is clear, so the sixth field is the one replaced.
            return LedSettings.copy$default(current, null, null, null, null, null, this.color, null, 95);
         }
         default: {
            LedSettings current = (LedSettings)this.result;
            ResultKt.throwOnFailure(outcome);
            // 126 is binary 1111110, which clears only bit 0, so the first field is replaced.
            return LedSettings.copy$default(current, this.color, null, null, null, null, null, null, 126);
         }
      }
   }
}
