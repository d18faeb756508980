/*
 * A CancellationException with a fixed message whose stack trace comes from a shared array instead
 * of being captured on each throw.
 */
package app.dispatch;

import java.util.concurrent.CancellationException;

public final class AnchoredDragCancellation extends CancellationException {

    public AnchoredDragCancellation() {
        super("Anchored drag finished");
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(LayoutKt.STACK_TRACE);
        return this;
    }
}
