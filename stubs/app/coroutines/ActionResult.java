// Plain stand-in for a pending Compose text-toolbar request that a library branch of app.dispatch.CleanupAction (case 6) cancels.
package app.coroutines;

public final class ActionResult {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
