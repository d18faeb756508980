/*
 * Suspension frame for UserRepository.getCurrentUser, keeping the current user, step, counters and
 * label between resumptions.
 */
package app.profile;

import qn.a_2;

public final class CurrentUserContinuation extends ik.c_2 {
    public int count;
    public Success currentStep;
    public a_2 currentUser;
    public int index;
    public int label;
    public final UserRepository source;
    public Object value;

    public CurrentUserContinuation(UserRepository source, ik.c_2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        // The incoming result goes into value before getCurrentUser is re-entered with this frame.
        Object currentUser = this.source.getCurrentUser(this);
        return currentUser;
    }
}
