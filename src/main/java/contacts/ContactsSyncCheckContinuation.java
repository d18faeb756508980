/*
 * Keeps the suspended state of BackgroundSync.checkSync. On resume it records the result in state
 * and re-enters checkSync with this object.
 */
package contacts;

import background.BackgroundSync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContactsSyncCheckContinuation extends ContinuationImpl {

  public int bits;
  public final BackgroundSync owner;
  public Object state;

  public ContactsSyncCheckContinuation(BackgroundSync owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  public final Object invokeSuspend(Object result) {
    this.state = result;
    this.bits = bits | Integer.MIN_VALUE;
    return owner.checkSync(null, this);
  }
}
