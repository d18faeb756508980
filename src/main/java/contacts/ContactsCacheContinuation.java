/*
 * Keeps the suspended state of ContactCache.evict, including a key string. Resuming stores the
 * result, flags bits, and calls evict again with this object.
 */
package contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContactsCacheContinuation extends ContinuationImpl {

  public int bits;
  public String key;
  public final ContactCache owner;
  public Object state;

  public ContactsCacheContinuation(ContactCache owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  public final Object invokeSuspend(Object result) {
    this.state = result;
    this.bits = bits | Integer.MIN_VALUE;
    // Whatever evict returns, including a suspension marker, passes straight back to the caller.
    return owner.evict(null, this);
  }
}
