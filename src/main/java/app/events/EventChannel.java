package app.events;

import kotlin.Unit;

public final class EventChannel implements ChannelProvider {
   public final kn.c1_2 channel;

   public EventChannel() {
      this.channel = kn.n_2.b(0, 16, jn.a_2.DROP_OLDEST, 1);
   }

   @Override
   public final kotlinx.coroutines.flow.Flow getChannel() {
      return this.channel;
   }

   /**
    * A suspension marker from i() is passed through unchanged so the caller suspends; any other
    * result becomes Unit.
    */
   public final Object emit(a0.j event, kotlin.coroutines.Continuation continuation) {
      Object result = this.channel.i(event, continuation);
      return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   public final void tryEmit(a0.j event) {
      this.channel.g(event);
   }
}
