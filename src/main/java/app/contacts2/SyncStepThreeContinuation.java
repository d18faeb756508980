/*
 * Resumes ContactsViewModel.loadInvitations. invokeSuspend stores the value it receives and sets
 * label's sign bit, then calls that method again with this object as its only argument.
 */
package app.contacts2;

import ik.c_2;

public final class SyncStepThreeContinuation extends c_2 {
    public Object result;
    public int label;
    public final ContactsViewModel owner;

    public SyncStepThreeContinuation(ContactsViewModel owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadInvitations(this);
    }
}
