/*
 * Resumes ContactsViewModel.updateContact. invokeSuspend stores the value it receives and sets
 * label's sign bit, then calls that method again with two nulls and this object.
 */
package app.contacts2;

import ik.c_2;

public final class SyncStepTwoContinuation extends c_2 {
    public Object result;
    public int label;
    public final ContactsViewModel owner;

    public SyncStepTwoContinuation(ContactsViewModel owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateContact(null, null, this);
    }
}
