/*
 * Holds the suspended state of EventHandler.emit. invokeSuspend records the result, sets the sign
 * bit of bits, and calls emit again with null and itself.
 */
package contacts;

import app.events.EventHandler;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InviteFlowContinuation extends ContinuationImpl {

  public int bits;
  public final EventHandler owner;
  public Object state;

  public InviteFlowContinuation(EventHandler owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  public final Object invokeSuspend(Object result) {
    this.state = result;
    this.bits = bits | Integer.MIN_VALUE;
    // The emit result, which may be a suspension marker, is returned unchanged.
    return owner.emit(null, this);
  }
}
