// Plain stand-in for a Compose holder of an active flag that a library branch of app.dispatch.CleanupAction (case 3) releases.
package app.work;

public final class WorkTracker {
    public app.flags.ActiveFlag handle;
}
