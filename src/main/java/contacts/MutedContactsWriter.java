/*
 * Writes an encoded contacts map into a PreferenceMap under the muted-contacts key, as a
 * two-argument suspend lambda. invoke builds a fresh copy through create, binding the
 * PreferenceMap as session, then runs invokeSuspend on that copy. Both modes follow the same path;
 * the mode only decides which mode the copy receives.
 */
package contacts;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import preferences.PreferenceMap;

public final class MutedContactsWriter extends SuspendLambda implements Function2<Object, Object, Object> {

  public final ContactCache owner;
  public final Map contacts;
  /**
   * Set only on copies made by create; it must hold a PreferenceMap before invokeSuspend runs, or
   * the cast fails.
   */
  public Object session;
  public final int mode;

  public MutedContactsWriter(ContactCache owner, Map contacts, Continuation completion, int mode) {
    super(2, completion);
    this.mode = mode;
    this.owner = owner;
    this.contacts = contacts;
  }

  /**
   * Mode 0 yields a copy with mode 0, and any other mode yields mode 1; for example, mode 5
   * produces a copy with mode 1. The owner and contacts are shared with the original, not copied.
   */
  public final Continuation create(Object value, Continuation completion) {
    switch (this.mode) {
      case 0:
        MutedContactsWriter writer = new MutedContactsWriter(owner, contacts, completion, 0);
        writer.session = value;
        return writer;
      default:
        MutedContactsWriter resetWriter = new MutedContactsWriter(owner, contacts, completion, 1);
        resetWriter.session = value;
        return resetWriter;
    }
  }

  /**
   * The copy runs at once with Unit as its input. Unit is returned whether or not the write
   * completed.
   */
  public final Object invoke(Object obj, Object p1) {
    switch (this.mode) {
      case 0:
        MutedContactsWriter writer = (MutedContactsWriter) create(obj, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
      default:
        MutedContactsWriter resetWriter = (MutedContactsWriter) create(obj, (Continuation) p1);
        Unit unit2 = Unit.INSTANCE;
        resetWriter.invokeSuspend(unit2);
        return unit2;
    }
  }

  /**
   * throwOnFailure rethrows if the incoming result holds a failure, so no write happens in that
   * case. Otherwise owner.getStore() encodes the contacts map and the result is stored under
   * mutedContactsKey.
   */
  public final Object invokeSuspend(Object result) {
    switch (this.mode) {
      case 0:
        PreferenceMap session = (PreferenceMap) this.session;
        ResultKt.throwOnFailure(result);
        session.set(MutedContactsCache.mutedContactsKey, owner.getStore().encode(contacts));
        return Unit.INSTANCE;
      default:
        PreferenceMap resetSession = (PreferenceMap) this.session;
        ResultKt.throwOnFailure(result);
        resetSession.set(MutedContactsCache.mutedContactsKey, owner.getStore().encode(contacts));
        return Unit.INSTANCE;
    }
  }
}
