/*
 * Suspension frame for FcmTokenWorker.doWork; it stores each resume result in tokenResult.
 */
package app.profile;

import com.renlatra.almetor.profile.FcmTokenWorker;

public final class FcmTokenContinuation extends ik.c_2 {
    public int label;
    public Object tokenResult;
    public final FcmTokenWorker worker;

    public FcmTokenContinuation(FcmTokenWorker worker, ik.c_2 completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.tokenResult = result;
        this.label |= Integer.MIN_VALUE;
        // label keeps its step bits and gains the sign bit before doWork is re-entered.
        return this.worker.doWork(this);
    }
}
