/*
 * Suspension frame for UserRepository.verifyPhoneNumber, keeping firstCode, verificationId and the
 * last result.
 */
package app.profile;

public final class PhoneVerificationContinuation extends ik.c_2 {
    public UserRepository firstCode;
    public int label;
    public Object result;
    public final UserRepository source;
    public String verificationId;

    public PhoneVerificationContinuation(UserRepository source, ik.c_2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // On resume, the result is stored and label's sign bit is set, then verifyPhoneNumber runs
        // again with a null first argument.
        Object verifyPhoneNumber = this.source.verifyPhoneNumber(null, this);
        return verifyPhoneNumber;
    }
}
