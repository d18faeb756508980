/*
 * Suspension frame for UpdateProfileJob.doWork, holding the step label and the last result.
 */
package app.profile;

import com.renlatra.almetor.profile.UpdateProfileJob;

public final class UpdateProfileContinuation extends ik.c_2 {
    public int label;
    public Object result;
    public final UpdateProfileJob job;

    public UpdateProfileContinuation(UpdateProfileJob job, ik.c_2 completion) {
        super(completion);
        this.job = job;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Setting the sign bit leaves label's lower step bits intact before doWork is re-entered.
        return this.job.doWork(this);
    }
}
