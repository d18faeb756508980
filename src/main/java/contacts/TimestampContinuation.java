/*
 * Keeps the suspended state of ContactCache.put, holding a key and a long timestamp across
 * suspension. Resuming records the result and re-enters put with itself.
 */
package contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimestampContinuation extends ContinuationImpl {

  public int bits;
  public String key;
  public final ContactCache owner;
  public Object state;
  public long timestamp;

  public TimestampContinuation(ContactCache owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  public final Object invokeSuspend(Object result) {
    this.state = result;
    this.bits = bits | Integer.MIN_VALUE;
    // Both put arguments are null here; only this continuation is passed on.
    return owner.put(null, null, this);
  }
}
