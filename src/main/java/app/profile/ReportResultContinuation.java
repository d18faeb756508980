/*
 * Suspension frame for UserRepository.reportResult, keeping message, category and event across
 * suspensions.
 */
package app.profile;

import wk.a0_2;

public final class ReportResultContinuation extends ik.c_2 {
    public String message;
    public boolean category;
    public a0_2 event;
    public int label;
    public Object result;
    public final UserRepository source;

    public ReportResultContinuation(UserRepository source, ik.c_2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null, false and null instead of the original arguments, so those values
        // must come from this frame's fields.
        Object reportResult = this.source.reportResult(null, false, null, this);
        return reportResult;
    }
}
