/*
 * Suspension frame for UserRepository.updateFcmToken, holding only the step label and the last
 * result.
 */
package app.profile;

public final class FcmTokenUpdateContinuation extends ik.c_2 {
    public int label;
    public Object result;
    public final UserRepository source;

    public FcmTokenUpdateContinuation(UserRepository source, ik.c_2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Passes null for the first argument on re-entry, so the original argument is not
        // available from this call.
        Object updateFcmToken = this.source.updateFcmToken(null, this);
        return updateFcmToken;
    }
}
