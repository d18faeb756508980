/*
 * Holds the suspended state of ContactCache.isFresh. invokeSuspend records the result, sets the
 * sign bit of bits, and re-enters isFresh with itself.
 */
package contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContactsContinuation extends ContinuationImpl {

  public int bits;
  public String key;
  public Object state;
  public final ContactCache owner;

  public ContactsContinuation(ContactCache owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  public final Object invokeSuspend(Object result) {
    this.state = result;
    this.bits = bits | Integer.MIN_VALUE;
    return owner.isFresh(null, this);
  }
}
