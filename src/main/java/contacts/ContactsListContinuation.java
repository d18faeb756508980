/*
 * Tracks the suspended state of BackgroundSync.fetchContacts. The contacts list is kept here
 * across suspension, and resuming calls fetchContacts with this object.
 */
package contacts;

import java.util.List;

import background.BackgroundSync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContactsListContinuation extends ContinuationImpl {

  public int bits;
  public List contacts;
  public final BackgroundSync owner;
  public Object state;

  public ContactsListContinuation(BackgroundSync owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  public final Object invokeSuspend(Object result) {
    this.state = result;
    this.bits = bits | Integer.MIN_VALUE;
    // Only the continuation is passed; fetchContacts takes no other argument.
    return owner.fetchContacts(this);
  }
}
