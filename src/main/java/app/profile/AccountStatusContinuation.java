/*
 * Suspension frame for UserRepository.checkAccountStatus, holding two intermediate values and the
 * step label.
 */
package app.profile;

public final class AccountStatusContinuation extends ik.c_2 {
    public Object firstValue;
    public Object secondValue;
    public int label;
    public final UserRepository source;

    public AccountStatusContinuation(UserRepository source, ik.c_2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.secondValue = result;
        this.label |= Integer.MIN_VALUE;
        // Resuming stores the result in secondValue, sets label's sign bit and calls
        // checkAccountStatus again with this frame.
        Object checkAccountStatus = this.source.checkAccountStatus(this);
        return checkAccountStatus;
    }
}
