/*
 * Stores the value that a suspended AppWorker.cancelNotification call is resumed with, sets the
 * sign bit of label, and calls cancelNotification again with this same object.
 */
package app.flow;

import app.background.AppWorker;
import app.call2.IncomingCallNotification;
import ik.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public int label;
    /**
     * Never written or read inside this class.
     */
    public IncomingCallNotification resultOwner;
    public final AppWorker owner;
    public Object result;


    public FlowContinuation(AppWorker owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.cancelNotification(this);
    }

}
