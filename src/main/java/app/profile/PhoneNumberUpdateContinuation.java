/*
 * Suspension frame for UserRepository.updatePhoneNumber, keeping firstName and the last resume
 * value.
 */
package app.profile;

public final class PhoneNumberUpdateContinuation extends ik.c_2 {
    public String firstName;
    public int label;
    public final UserRepository source;
    public Object value;

    public PhoneNumberUpdateContinuation(UserRepository source, ik.c_2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null for the first argument; only firstName and value carry state across
        // the suspension.
        Object updatePhoneNumber = this.source.updatePhoneNumber(null, this);
        return updatePhoneNumber;
    }
}
