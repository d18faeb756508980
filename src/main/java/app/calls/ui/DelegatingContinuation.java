/*
 * Stores the value that a suspended CallViewModel.refresh call is resumed with, sets the sign bit
 * of label, and calls owner.refresh again with this same object.
 */
package app.calls.ui;

import ik.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public int label;
    public final CallViewModel owner;
    public Object result;


    public DelegatingContinuation(CallViewModel owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }

}
