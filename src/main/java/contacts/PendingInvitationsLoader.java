/*
 * Carries suspended state for SettingsStateMapper.mapSettings. On resume it records the result,
 * sets the top bit of bits, and calls mapSettings with null and this object.
 */
package contacts;

import app.mapping.SettingsStateMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PendingInvitationsLoader extends ContinuationImpl {

  public int bits;
  public final SettingsStateMapper owner;
  public Object state;

  public PendingInvitationsLoader(SettingsStateMapper owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  public final Object invokeSuspend(Object result) {
    this.state = result;
    this.bits = bits | Integer.MIN_VALUE;
    return owner.mapSettings(null, this);
  }
}
