/*
 * Builds a new KeybindingSettings from a given one with one binding swapped for a stored
 * AppButtonAction, acting as a two-argument suspend function. invoke casts its arguments and has
 * create build a fresh instance holding the settings. It then runs that instance's invokeSuspend
 * at once with Unit, which returns the copy without suspending.
 */
package app.blink;

import com.renlatra.almetor.settings.model.KeybindingSettings;

import continuation.Continuation2;

import coroutine.BaseContinuation;

import function.BinaryFunction;

import kotlin.ResultKt;
import kotlin.Unit;

import app.button.AppButtonAction;

/** Replaces one of the key bindings, chosen by index, with the given action. */
public final class KeybindingUpdater extends BaseContinuation implements BinaryFunction {
   /**
    * The KeybindingSettings to copy; only create sets it, and it sets it on the new instance.
    */
   public Object settings;
   public final AppButtonAction source;
   public final int index;

   public KeybindingUpdater(AppButtonAction source, Continuation2 completion, int index) {
      super(2, completion);
      this.index = index;
      this.source = source;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      KeybindingUpdater updater;
      // Each branch differs only in the index it passes on; any index other than 0, 1 or 2 becomes
      // 3, which still lands in the default branches below.
      switch(this.index) {
      case 0:
         updater = new KeybindingUpdater(this.source, completion, 0);
         updater.settings = value;
         return updater;
      case 1:
         updater = new KeybindingUpdater(this.source, completion, 1);
         updater.settings = value;
         return updater;
      case 2:
         updater = new KeybindingUpdater(this.source, completion, 2);
         updater.settings = value;
         return updater;
      default:
         updater = new KeybindingUpdater(this.source, completion, 3);
         updater.settings = value;
         return updater;
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      KeybindingSettings current = (KeybindingSettings)value;
      Continuation2 continuation = (Continuation2)completion;
      switch(this.index) {
      case 0:
         return ((KeybindingUpdater)this.create(current, continuation)).invokeSuspend(Unit.INSTANCE);
      case 1:
         return ((KeybindingUpdater)this.create(current, continuation)).invokeSuspend(Unit.INSTANCE);
      case 2:
         return ((KeybindingUpdater)this.create(current, continuation)).invokeSuspend(Unit.INSTANCE);
      default:
         return ((KeybindingUpdater)this.create(current, continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Index picks the binding: 0 replaces the fourth, 1 the second, 2 the third, and any other
      // index the first.
      switch(this.index) {
      case 0: {
         KeybindingSettings current = (KeybindingSettings)this.settings;
         ResultKt.throwOnFailure(result);
         // In the mask a set bit keeps the existing value, as Kotlin copy$default does. 7 is
         // binary 0111, so bits 0 to 2 keep the first three bindings and the clear bit 3 takes
         // source as the fourth.
         return KeybindingSettings.copy$default(current, null, null, null, this.source, 7);
      }
      case 1: {
         KeybindingSettings current = (KeybindingSettings)this.settings;
         ResultKt.throwOnFailure(result);
         return KeybindingSettings.copy$default(current, null, this.source, null, null, 13);
      }
      case 2: {
         KeybindingSettings current = (KeybindingSettings)this.settings;
         ResultKt.throwOnFailure(result);
         return KeybindingSettings.copy$default(current, null, null, this.source, null, 11);
      }
      default: {
         KeybindingSettings current = (KeybindingSettings)this.settings;
         ResultKt.throwOnFailure(result);
         return KeybindingSettings.copy$default(current, this.source, null, null, null, 14);
      }
      }
   }
}
